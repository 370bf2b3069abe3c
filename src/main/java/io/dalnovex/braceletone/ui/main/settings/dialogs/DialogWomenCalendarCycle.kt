/*
 * Asks for a cycle length in days with a number picker limited to 24..40 and starting at 28. It
 * passes the chosen value to the previous back stack entry's saved state under DIALOG_ANSWER and
 * then closes. The binding is inflated in onCreateView and dropped in onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogWomenCycleBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogWomenCalendarCycle : BaseDialogFragment(R.layout.fragment_dialog_women_cycle) {

    companion object {
        const val DIALOG_ANSWER = "dialog_women_calendar_cycle_picker"
    }

    private var _binding: FragmentDialogWomenCycleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogWomenCycleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.npDuration.maxValue = 40
        binding.npDuration.minValue = 24
        // The picker value is the day count itself, not an index, so it is sent unchanged as an
        // Int.
        binding.npDuration.value = 28
    }

    override fun initListeners() {
        binding.btnDone.setOnClickListener {
            sendDate()
        }
    }

    private fun sendDate() {
        findNavController().previousBackStackEntry?.savedStateHandle?.run {
            set(DIALOG_ANSWER, binding.npDuration.value)
            remove<Int>(DIALOG_ANSWER)
        }
        popBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
