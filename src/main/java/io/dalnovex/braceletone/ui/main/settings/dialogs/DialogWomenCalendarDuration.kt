/*
 * Asks for a duration with a number picker and returns the chosen Int to the previous back-stack
 * screen. initViews limits the picker to 3 through 8 and preselects 5. The done button writes the
 * value into the previous entry's SavedStateHandle under DIALOG_ANSWER and pops the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogWomenDurationBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogWomenCalendarDuration :
    BaseDialogFragment(R.layout.fragment_dialog_women_duration) {
    private var _binding: FragmentDialogWomenDurationBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogWomenDurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.npDuration.apply {
            maxValue = 8
            minValue = 3
            // Assigned after the bounds because the picker clamps its value to the current range.
            value = 5
        }
    }

    override fun initListeners() = with(binding) {
        btnDone.setOnClickListener {
            sendDate()
        }
    }


    /**
     * Sends the picker's current Int, not a date, then closes the dialog.
     */
    private fun sendDate() {
        // Hand the result to the previous screen once, then clear it
        findNavController().previousBackStackEntry?.savedStateHandle?.let { handle ->
            handle[DIALOG_ANSWER] = binding.npDuration.value
            handle.remove<Int>(DIALOG_ANSWER)
        }
        popBack()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DIALOG_ANSWER = "dialog_women_calendar_duration_picker"
    }
}
