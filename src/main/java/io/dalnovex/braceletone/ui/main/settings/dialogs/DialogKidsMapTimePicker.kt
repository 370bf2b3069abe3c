/*
 * Shows a 24-hour time picker that starts at 00:00. When Done is tapped, it writes the picked time
 * as a number of seconds into the previous back stack entry's saved state under TIME, then closes.
 * The binding is created in onCreateView and cleared in onDestroyView, so it may only be read
 * between those two calls.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogSafeZoneTimeBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogKidsMapTimePicker :
    BaseDialogFragment(R.layout.fragment_dialog_safe_zone_time) {

    // ViewBinding
    private var _binding: FragmentDialogSafeZoneTimeBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogSafeZoneTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initListeners() {
        with (binding) {
            btnDone.setOnClickListener {
                sendTime()
            }
        }
    }

    override fun initViews(view: View) {
        with (binding) {
            tpTime.setIs24HourView(true)

            tpTime.hour = 0
            tpTime.minute = 0
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    // Picked time is sent back in seconds
    private fun sendTime() {
        // If there is no previous entry, the time is dropped, but the dialog still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.let {
            // The picked time is minutes times 60 plus hours times 3600, and the toLong makes the
            // sum a Long; for example, 01:30 gives 30*60 + 1*60*60 = 5400.
            it.set(TIME, binding.tpTime.minute * 60 + binding.tpTime.hour * 60 * 60.toLong())
        }
        popBack()
    }
    companion object {
        const val TIME = "time"
    }
}
