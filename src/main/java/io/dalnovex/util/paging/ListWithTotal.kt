package io.dalnovex.util.paging

/*
* Class that holds BasePagingItem item and total meta parameter from BasePagingResponse
* Use it if you have a screen with counter of total result items
* */
data class ListWithTotal<T : PagingItem>(
    val basePagingItem: BasePagingResponse<T>,
    val totalCount: Int
)
