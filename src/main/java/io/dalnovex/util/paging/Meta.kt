/*
 * Counters of a paged response: item totals, page size, page count and current page.
 */
package io.dalnovex.util.paging

data class Meta(
    val totalItems: Int,
    val itemCount: Int,
    val itemsPerPage: Int,
    val totalPages: Int,
    val currentPage: Int
)
