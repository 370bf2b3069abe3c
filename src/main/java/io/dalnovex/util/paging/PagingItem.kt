/*
 * Marker interface that bounds the item type of paged responses.
 */
package io.dalnovex.util.paging

interface PagingItem
