/*
 * Shows a message whose string resource id arrives as a navigation argument. A single button
 * closes the dialog, and nothing is returned to the caller.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogGeneralWarningBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogGeneralWarning : BaseDialogFragment(R.layout.fragment_dialog_general_warning) {
    private var _binding: FragmentDialogGeneralWarningBinding? = null
    private val args: DialogGeneralWarningArgs by navArgs()
    private val binding get() = _binding!!

    override fun initViews(view: View) {
        _binding = FragmentDialogGeneralWarningBinding.bind(view)
    }

    override fun initListeners() {
        // errTextResId must name a string resource, because setText with an Int looks the id up as
        // a resource.
        binding.tvTarget.setText(args.errTextResId)
        binding.btnDone.setOnClickListener { popBack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
