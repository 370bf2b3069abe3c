/*
 * Base for dialog fragments that take their layout as a constructor argument. Setup runs through
 * hooks called from onViewCreated: initArguments, then initViews, then initListeners, so views
 * exist before listeners attach.
 */
package io.dalnovex.braceletone.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

abstract class BaseDialogFragment(@LayoutRes layout: Int) : DialogFragment(layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so initViews can already use them.
        initArguments()
        initViews(view)
        initListeners()
    }

    open fun initArguments() {}

    open fun initViews(view: View) {}

    open fun initListeners() {}

    /**
     * Both navigation helpers need the dialog to be hosted in a NavController's graph;
     * findNavController throws otherwise.
     */
    fun popBack() {
        findNavController().popBackStack()
    }

    fun navigate(@IdRes resId: Int, args: Bundle? = null) {
        findNavController().navigate(resId, args)
    }

    fun toast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun toast(@StringRes textRes: Int) = toast(getString(textRes))
}
