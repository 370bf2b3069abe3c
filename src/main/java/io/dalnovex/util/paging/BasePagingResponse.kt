/*
 * One page of items, with page counters defaulting to zeros and optional links.
 */
package io.dalnovex.util.paging

data class BasePagingResponse<T : PagingItem>(
    val items: List<T> = listOf(),
    val meta: Meta = Meta(0, 0, 0, 0, 0),
    val links: Links? = null
)
