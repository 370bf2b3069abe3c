/*
 * Builds a themed Dialog from one inflated layout holding a title, a subtitle, a custom view slot
 * and a row of buttons. Setters return the builder so calls can be chained, and build() must come
 * last because it hides every section that is empty at that moment. The dialog is tied to the
 * fragment passed in: a lifecycle callback on that fragment's parent FragmentManager dismisses it
 * once the fragment's view is destroyed.
 */
package io.dalnovex.braceletone.helpers

import android.app.Dialog
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.ViewDialogButtonBlueBinding
import io.dalnovex.braceletone.databinding.ViewDialogButtonRedBinding
import io.dalnovex.braceletone.databinding.ViewDialogContentBinding

class DialogBuilder(fragment: Fragment) {
    private val activity = fragment.requireActivity()
    private val dialog = Dialog(fragment.requireContext(), R.style.ghostTheme)
    private val binding = ViewDialogContentBinding.inflate(activity.layoutInflater)
    /**
     * Exposed so callers can reach the custom view slot directly, but build() still hides it if it
     * has no children at that point.
     */
    val customViewContainer = binding.customViewContainer

    init {
        dialog.setContentView(binding.root)
        val fragmentManager = fragment.parentFragmentManager
        // Dismiss the dialog together with the owning fragment's view
        fragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                    // Callbacks fire for every fragment this manager holds (not their children,
                    // since recursive is false), so only the owning fragment's teardown is acted
                    // on, and the callback then removes itself so it runs once.
                    if (f == fragment) {
                        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        this@DialogBuilder.dismiss()
                    }
                }
            }, false)
    }

    fun setTitle(title: CharSequence) = apply {
        binding.title.text = title
    }

    fun setTitle(@StringRes title: Int) = apply {
        binding.title.setText(title)
    }

    fun setSubtitle(title: CharSequence) = apply {
        binding.subtitle.text = title
    }

    fun setSubtitle(@StringRes title: Int) = apply {
        binding.subtitle.setText(title)
    }

    fun addButton(@StringRes text: Int, style: ButtonStyle, onClickListener: () -> Unit) =
        addButton(activity.getString(text), style, onClickListener)

    fun addButton(text: String, style: ButtonStyle, onClickListener: () -> Unit) = apply {
        val buttonsContainer = binding.buttonsContainer
        val inflater = activity.layoutInflater
        val button = when (style) {
            ButtonStyle.Blue -> ViewDialogButtonBlueBinding.inflate(inflater, buttonsContainer, true)
            ButtonStyle.Red -> ViewDialogButtonRedBinding.inflate(inflater, buttonsContainer, true)
        }.root as Button
        button.text = text
        // Every button closes the dialog with cancel before running its action, so actions do not
        // need to dismiss it themselves.
        button.setOnClickListener {
            dialog.cancel()
            onClickListener()
        }
    }

    fun setTitleGravity(gravity: Int) = apply {
        binding.title.gravity = gravity
    }

    fun addCustomView(customView: View) = apply {
        binding.customViewContainer.addView(customView)
    }

    fun setCancelable(cancellable: Boolean) = apply {
        dialog.setCancelable(cancellable)
    }

    fun removeBottomPadding() = apply {
        val container = binding.dialogContainer
        container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, 0)
    }

    /**
     * Returns the same Dialog on each call without showing it; visibility is set from the content
     * present now, so items added after build stay hidden if their section was empty.
     */
    fun build(): Dialog {
        binding.title.visibility =
            if (binding.title.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.subtitle.visibility =
            if (binding.subtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.buttonsContainer.visibility =
            if (binding.buttonsContainer.childCount == 0) View.GONE else View.VISIBLE
        binding.customViewContainer.visibility =
            if (binding.customViewContainer.childCount == 0) View.GONE else View.VISIBLE
        return dialog
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun addOnDismissListener(onDismissListener: () -> Unit) = apply {
        // Dialog keeps a single dismiss listener, so a later call replaces the earlier one.
        dialog.setOnDismissListener { onDismissListener() }
    }
}
