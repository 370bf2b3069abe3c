/*
 * Base for Moxy fragments implementing BaseView. Setup runs through ordered hooks from
 * onViewCreated. Navigation goes through a guard that skips ids the current screen can't reach and
 * adds fade animations by default. Errors and messages appear as snackbars on the fragment's view.
 */
package io.dalnovex.braceletone.ui.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import io.dalnovex.braceletone.R
import moxy.MvpAppCompatFragment

abstract class BaseFragment : MvpAppCompatFragment, BaseView {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    // The title of the screen's toolbar, if it has one
    val toolbarTitle: TextView?
        get() = view?.findViewById(R.id.title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order is initArguments, initViews, initFragment, initListeners, initData, so a subclass
        // can rely on views existing before listeners attach and on both before initData runs.
        initArguments()
        initViews(view)
        initFragment()
        initListeners()
        initData()
    }

    open fun initArguments() {}

    open fun initViews(view: View) {}

    open fun initFragment() {}

    open fun initListeners() {}

    open fun initData() {}

    fun popBack() {
        findNavController().popBackStack()
    }

    /**
     * Passes null NavOptions, so useDefaultAnimations alone decides between the fade set and none.
     */
    fun navigate(@IdRes resId: Int, args: Bundle?, useDefaultAnimations: Boolean) =
        safeNavigate(findNavController(), resId, args, null, useDefaultAnimations)

    fun safeNavigate(
        nav: NavController,
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        useDefaultAnimations: Boolean = true
    ) {
        // Explicit navOptions win; without them useDefaultAnimations picks defaultAnimations or
        // null, and with null the navigation falls back to whatever the action itself defines.
        nav.safeNavigate(resId, args, navOptions ?: if (useDefaultAnimations) defaultAnimations else null)
    }

    // An id the current destination can't reach (e.g. a second tap while leaving it) is ignored
    fun NavController.safeNavigate(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions? = null) {
        // The id passes if it is an action of the current destination or a destination the graph
        // finds; otherwise the call is dropped silently and nothing is thrown.
        if (currentDestination?.getAction(resId) != null || graph.findNode(resId) != null) {
            navigate(resId, args, navOptions)
        }
    }

    /**
     * BaseView's one-argument navigate always sends no args and uses the fade animations.
     */
    override fun navigate(resId: Int) = navigate(resId, null, true)

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        // A null resource id shows nothing.
        textRes?.let { notifySnackbar(getString(it), snackLength) }
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        // Without a view, before it is created or after it is destroyed, the message is dropped.
        view?.let { Snackbar.make(it, text, snackLength).show() }
    }

    override fun onError(error: IError) {
        // errorResource wins; errorMessage is shown only when errorResource is null, and an error
        // with neither shows nothing.
        error.errorResource?.let { notifySnackbar(it) } ?: error.errorMessage?.let { notifySnackbar(it) }
    }

    override fun onError(errorMessage: String) = notifySnackbar(errorMessage)

    /**
     * Empty by default, so a subclass overrides the load hooks only when it shows loading.
     */
    override fun onStartLoad() {}

    override fun onEndLoad() {}

    private companion object {
        /**
         * Built once and shared by every fragment: fade in and out for both forward and back
         * navigation.
         */
        val defaultAnimations = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in)
            .setPopExitAnim(android.R.anim.fade_out)
            .build()
    }
}
