/*
 * Paging LoadStateAdapter that shows a load-state row at the head or tail of a paged list. Each
 * row is built in code as a FrameLayout that stacks a centred progress bar and a centred error
 * text. Binding only switches which of the two views is visible for the current LoadState. The
 * error text is filled once, when the row is created, and calls retry when it is tapped.
 */
package io.dalnovex.util.paging

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.util.android.PrintableText
import io.dalnovex.util.android.setPrintableText

// Header/footer of a paged list: a progress bar while a page loads, the error message when it failed (a tap retries)
class PagingLoadStateAdapter(
    private val errorMessage: PrintableText,
    private val retry: () -> Unit
) : LoadStateAdapter<PagingLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(
        val root: FrameLayout,
        val progressBar: ProgressBar,
        val errorText: TextView
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val context = parent.context
        val progressBar = ProgressBar(context)
        val errorText = TextView(context).apply {
            gravity = Gravity.CENTER
            setPrintableText(errorMessage)
            setOnClickListener { retry() }
        }
        val root = FrameLayout(context).apply {
            // Uses RecyclerView.LayoutParams because the row is a direct child of the
            // RecyclerView; it takes the full width and the height of its content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(errorText, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        return LoadStateViewHolder(root, progressBar, errorText)
    }

    /**
     * NotLoading hides both views. By default LoadStateAdapter shows a row only for Loading and
     * Error, so in that case nothing is visible anyway.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.progressBar.isVisible = loadState is LoadState.Loading
        holder.errorText.isVisible = loadState is LoadState.Error
    }
}
