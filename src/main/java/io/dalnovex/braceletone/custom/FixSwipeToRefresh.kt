/*
 * Subclasses SwipeRefreshLayout without changes; @JvmOverloads gives the constructors needed both
 * for code and for layout inflation.
 */
package io.dalnovex.braceletone.custom

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FixSwipeToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
