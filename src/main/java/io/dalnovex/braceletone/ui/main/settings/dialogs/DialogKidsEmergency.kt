/*
 * Collects a free-text message from the user. Send passes the text back under DIALOG_ANSWER in the
 * previous back stack entry's saved state, then removes the key and closes. Send with an empty
 * field does nothing and leaves the dialog open, and cancel closes it without writing.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogKidsEmergencyBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogKidsEmergency : BaseDialogFragment(R.layout.fragment_dialog_kids_emergency) {
    private var _binding: FragmentDialogKidsEmergencyBinding? = null
    private val binding get() = _binding!!

    override fun initViews(view: View) {
        _binding = FragmentDialogKidsEmergencyBinding.bind(view)
    }

    override fun initListeners() {
        binding.btnSend.setOnClickListener {
            // Only an exactly empty field is rejected; text made of spaces is still sent.
            if (binding.etMessage.text.toString() != "") {
                sendData()
            }
        }

        binding.btnCancel.setOnClickListener { popBack() }
    }

    private fun sendData() {
        // Set then drop the key so the message is delivered only once
        findNavController().previousBackStackEntry?.savedStateHandle?.run {
            set(DIALOG_ANSWER, binding.etMessage.text.toString())
            remove<String>(DIALOG_ANSWER)
        }
        popBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The calling screen must read the answer under this same key.
         */
        const val DIALOG_ANSWER = "DKE_ANSWER"
    }
}
