/*
 * Shows a confirmation dialog with cancel and edit buttons. Cancel just closes it, while edit
 * writes true and then removes it under DIALOG_ANSWER in the previous back stack entry's saved
 * state. The view binding is created in initViews and cleared in onDestroyView, so binding may
 * only be read between those two calls.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View

import androidx.navigation.fragment.findNavController

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogWomenCalendarCorrectBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogWomenCalendarCorrect : BaseDialogFragment(R.layout.fragment_dialog_women_calendar_correct) {

    companion object {
        const val DIALOG_ANSWER = "D_WOMEN_CALENDAR_CORRECT_ANSWER"
    }

    private var _binding: FragmentDialogWomenCalendarCorrectBinding? = null
    private val binding get() = _binding!!

    override fun initViews(view: View) {
        _binding = FragmentDialogWomenCalendarCorrectBinding.bind(view)
    }

    override fun initListeners() {
        binding.btnCancel.setOnClickListener { popBack() }
        binding.btnEdit.setOnClickListener { sendData() }
    }

    private fun sendData() {
        findNavController().previousBackStackEntry?.savedStateHandle?.run {
            set(DIALOG_ANSWER, true)
            remove<Boolean>(DIALOG_ANSWER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
