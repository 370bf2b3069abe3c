/*
 * Asks the user to confirm deleting an alarm, using the same delete layout as
 * DialogDeleteFromDevice with its own text. Confirming writes true under "delete_alarm_data" into
 * the previous back stack entry's saved state, removes it again and closes the dialog. Cancelling
 * closes without writing.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogDeleteBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogKidsDeleteAlarm: BaseDialogFragment(R.layout.fragment_dialog_delete) {

    private var _binding: FragmentDialogDeleteBinding? = null
    private val binding get() = _binding!!

    override fun initViews(view: View) {
        _binding = FragmentDialogDeleteBinding.bind(view)
    }

    override fun initListeners() {
        // Replaces the shared layout's text with the alarm-specific message.
        binding.tvDelete.setText(R.string.delete_alarm_text)
        binding.btnDelete.setOnClickListener {
            sendAnswer()
        }

        binding.btnCancel.setOnClickListener { popBack() }
    }

    private fun sendAnswer() {
        // Set then drop the key so the answer is delivered only once
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set("delete_alarm_data",true)
            // No value is left in the saved state afterwards, so a reader that checks the key
            // later finds nothing.
            remove<Boolean>("delete_alarm_data")
        }
        popBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
