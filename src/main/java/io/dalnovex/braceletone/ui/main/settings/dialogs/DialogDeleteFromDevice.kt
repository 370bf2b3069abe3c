/*
 * Asks the user to confirm deleting all data. Confirming writes true under "delete_all_data" into
 * the previous back stack entry's saved state and closes the dialog; cancelling closes it without
 * writing, so the caller finds no key.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogDeleteBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogDeleteFromDevice: BaseDialogFragment(R.layout.fragment_dialog_delete) {

    private var _binding: FragmentDialogDeleteBinding? = null
    /**
     * Throws if read before initViews binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun initViews(view: View) {
        _binding = FragmentDialogDeleteBinding.bind(view)
    }

    override fun initListeners() {
        binding.btnDelete.setOnClickListener {
            sendAnswer()
        }

        binding.btnCancel.setOnClickListener { popBack() }
    }

    private fun sendAnswer() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "delete_all_data", true
        )
        popBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no view references after its view is destroyed.
        _binding = null
    }
}
