/*
 * Adapts a suspend page-loading service to Jetpack Paging and also exposes the service's total
 * count as a Deferred. totalPagingSource wraps the service call in a SuspendPagingSource, whose
 * loader turns each result or thrown exception into a Resource. SuspendPagingSource.load then
 * turns that Resource into a LoadResult. The deferred is shared between the loader and the
 * returned TotalPagingSource, and it is completed by the first load that yields a non-null result.
 */
package io.dalnovex.braceletone.helpers

import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.util.paging.BasePagingResponse
import io.dalnovex.util.paging.ListWithTotal
import io.dalnovex.util.paging.PagingItem
import java.io.IOException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response

fun <T : PagingItem> totalPagingSource(
    maxPageSize: Int,
    loadPageService: suspend (page: Int, pageSize: Int) -> ListWithTotal<T>?
): TotalPagingSource<Int, T> {
    // Completes at most once, because later complete calls on an already completed deferred are
    // ignored, so the total stays the one from the first non-null page.
    val totalAsync = CompletableDeferred<Int>()

    return TotalPagingSource<Int, T>(
        pagingSource = SuspendPagingSource(maxPageSize) { page: Int, pageSize: Int ->
            try {
                // The total is recorded before the body is inspected, so a page that turns into an
                // error below still completes totalAsync.
                when (val listWithTotal: Any? =
                    loadPageService(page, pageSize)?.apply { totalAsync.complete(totalCount) }?.basePagingItem) {
                    null -> {
                        // A null from the service or from basePagingItem becomes error code 404
                        // with an empty message.
                        Resource.error(ErrorFactory.create(404, ""))
                    }
                    is Response<*> -> {
                        // For example, an unsuccessful Response with code 500 becomes an error
                        // carrying 500 and the response message.
                        if (!listWithTotal.isSuccessful) Resource.error(
                            ErrorFactory.create(
                                listWithTotal.code(), listWithTotal.message()
                            )
                        )
                        else Resource.success(listWithTotal.code(), listWithTotal)
                    }
                    else -> Resource.success(200, listWithTotal)
                }
            } catch (httpException: HttpException) {
                Resource.error(
                    ErrorFactory.create(
                        httpException.code(), httpException.localizedMessage
                    )
                )
            } catch (ioException: IOException) {
                // Network failures use code -1, which keeps them apart from HTTP status codes.
                Resource.error(
                    ErrorFactory.create(
                        -1, ioException.localizedMessage.toString()
                    )
                )
            } catch (exception: Exception) {
                // Any other exception falls back to code 404 with its message.
                Resource.error(
                    ErrorFactory.create(
                        404, exception.localizedMessage.toString()
                    )
                )
            }
        }, totalAsync = totalAsync
    )
}

/**
 * Every load returns the same fixed ListWithTotal built with 0, and the page size is capped at 1.
 */
fun <T : PagingItem> emptyPagingSource(): TotalPagingSource<Int, T> =
    totalPagingSource(1) { _: Int, _: Int ->
        ListWithTotal(BasePagingResponse(), 0)
    }

/**
 * A paging source with the total item count, known once the first page has loaded.
 */
class TotalPagingSource<K : Any, T : Any>(
    val pagingSource: PagingSource<K, T>,
    val totalAsync: Deferred<Int>
)

/**
 * Loads 0-based pages of at most maxPageSize items; a successful load gives a BasePagingResponse of the items.
 * The next page is asked for until one comes back empty.
 */
class SuspendPagingSource<T : Any>(
    private val maxPageSize: Int,
    private val load: suspend (page: Int, pageSize: Int) -> Resource<Any?>
) : PagingSource<Int, T>() {

    /**
     * A null refresh key makes a refresh restart at page 0 through the default in load.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 0
        // For example, with loadSize 60 and maxPageSize 20, page 0 is requested with size 20.
        val resource = load(page, minOf(params.loadSize, maxPageSize))
        if (!resource.isSuccessful) {
            return LoadResult.Error(Exception(resource.error?.errorMessage, resource.error?.errorThrowable))
        }
        // Data that is not a BasePagingResponse gives an empty list, which also ends appending.
        @Suppress("UNCHECKED_CAST")
        val items = (resource.data as? BasePagingResponse<*>)?.items.orEmpty() as List<T>
        // Page 0 holding 20 items gives prevKey null and nextKey 1, and any empty page stops
        // further pages.
        return LoadResult.Page(
            data = items,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (items.isEmpty()) null else page + 1
        )
    }
}
