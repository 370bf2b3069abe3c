/*
 * Builds a Pager with ten-item pages from a caller-supplied TotalPagingSource factory and maps
 * every loaded item through a caller function. It also keeps the most recently created source so
 * that invalidateSource can make the pager reload.
 */
package io.dalnovex.braceletone.helpers

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PagingDataHelper @Inject constructor() {

    private var source: TotalPagingSource<*, *>? = null

    fun <K : Any, T : Any> getDataFlow(
        getItems: () -> TotalPagingSource<Int, K>,
        mapDataItem: (K) -> T
    ): Flow<PagingData<T>> {
        val flow = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                getItems().also {
                    // Pager calls this factory again after each invalidation, so source always
                    // points at the live instance.
                    source = it
                }.pagingSource
            }
        ).flow
        return flow.map { pagingData ->
            pagingData.map {
                mapDataItem(it)
            }
        }
    }

    /**
     * Returns null when no source has been created yet.
     */
    fun invalidateSource(): Unit? = source?.pagingSource?.invalidate()
}
