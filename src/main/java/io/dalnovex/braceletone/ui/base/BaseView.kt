/*
 * Declares the Moxy view contract that presenters call: snackbar messages by resource id or by
 * text, navigation by destination id, and errors. By default each command is delivered once rather
 * than replayed.
 */
package io.dalnovex.braceletone.ui.base

import androidx.annotation.IdRes
import com.google.android.material.snackbar.Snackbar
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface BaseView : MvpView, BaseStates {

    fun notifySnackbar(textRes: Int?, snackLength: Int = Snackbar.LENGTH_SHORT)

    fun notifySnackbar(text: String, snackLength: Int = Snackbar.LENGTH_SHORT)

    fun navigate(@IdRes resId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(error: IError)
}
