/*
 * Helpers that tie a Paging adapter's load states to the views of a list screen.
 */
package io.dalnovex.util.paging

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

object PagingUiUtil {

    // Scrolls the list back to the top each time a refresh of its data has finished
    suspend fun addScrollToTopOnRefreshBehavior(pagingAdapter: PagingDataAdapter<*, *>, recyclerView: RecyclerView) {
        // Only changes in the refresh state get through, so append or prepend updates never scroll
        // the list. Collecting suspends the caller until its coroutine is cancelled or the flow
        // ends, so call this from a coroutine of its own.
        pagingAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .collect { recyclerView.scrollToPosition(0) }
    }

    /**
     * Shows the state of a list's refresh: [refreshing] while a list that has items reloads, [progressBar] while an
     * empty one loads, [emptyTextView] when it loaded empty, [errorView] when it failed (and [onError] is told).
     * The list is hidden while empty when [hideEmptyList].
     */
    fun renderLoadState(
        refreshing: View?,
        emptyTextView: TextView,
        progressBar: View,
        recyclerView: RecyclerView,
        errorView: View?,
        loadState: LoadState,
        isEmptyList: Boolean,
        onError: (Throwable) -> Unit,
        hideEmptyList: Boolean
    ) {
        // For example, if a refresh starts while three items are shown, isLoading is true and
        // isEmptyList is false. Only refreshing becomes visible, and the progress bar, empty text
        // and error view stay hidden.
        val isLoading = loadState is LoadState.Loading
        refreshing?.isVisible = isLoading && !isEmptyList
        progressBar.isVisible = isLoading && isEmptyList
        emptyTextView.isVisible = loadState is LoadState.NotLoading && isEmptyList
        recyclerView.isVisible = !(hideEmptyList && isEmptyList)
        errorView?.isVisible = loadState is LoadState.Error
        // onError is called on every render that has an Error state, so the same failure can be
        // reported more than once.
        if (loadState is LoadState.Error) onError(loadState.error)
    }
}
