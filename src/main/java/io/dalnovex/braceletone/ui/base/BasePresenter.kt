/*
 * Base for Moxy presenters: a main-thread coroutine scope that lives until the presenter is
 * destroyed, Calendar helpers set to midnight, and handleCallResult for routing a Resource to
 * success or error handling.
 */
package io.dalnovex.braceletone.ui.base

import io.dalnovex.braceletone.data.utils.Resource
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import moxy.MvpPresenter

abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {

    /**
     * Coroutines launched here run on the main thread and are cancelled in onDestroy; after that
     * the scope starts nothing new.
     */
    val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Simple name of the concrete subclass, not of BasePresenter.
     */
    val TAG: String = javaClass.simpleName

    // Midnight of the day `days` days before today
    fun getDaysAgoWithoutTime(days: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // days 1 gives yesterday at 00:00; a negative count moves into the future.
        add(Calendar.DAY_OF_MONTH, -days)
    }

    // month is 1-based
    fun getCalendarWithoutTime(year: Int, month: Int, day: Int): Calendar = Calendar.getInstance().apply {
        // clear() drops the current time fields, so the result is 00:00:00.000; month 8 becomes
        // Calendar index 7, August.
        clear()
        set(year, month - 1, day)
    }

    fun <T> handleCallResult(
        resource: Resource<T>,
        onSuccess: (Resource<T>) -> Unit,
        onError: (Resource<T>) -> Unit = { it.error?.let { error -> viewState.onError(error) } },
        onFinished: () -> Unit = {}
    ) {
        // onFinished runs after either branch; the default onError forwards only a non-null
        // resource.error to the view.
        if (resource.isSuccessful) onSuccess(resource) else onError(resource)
        onFinished()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }
}
