/*
 * Holds the first, previous, next and last page link strings of a paged response.
 */
package io.dalnovex.util.paging

data class Links(
    val first: String,
    val previous: String,
    val next: String,
    val last: String
)
