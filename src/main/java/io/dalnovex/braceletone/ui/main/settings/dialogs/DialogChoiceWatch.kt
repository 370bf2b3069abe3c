/*
 * Offers two ways to add a device, each reachable from both a card and a button, and reports the
 * choice to the previous navigation entry. The answer is written to that entry's saved state under
 * DIALOG_ANSWER as ADD_BLE_DEVICE (1) or ADD_KID_DEVICE (2).
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogChoiceWatchBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogChoiceWatch : BaseDialogFragment(R.layout.fragment_dialog_choice_watch) {

    private var _binding: FragmentDialogChoiceWatchBinding? = null
    /**
     * Valid only between initViews and onDestroyView; outside that window, checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    override fun initViews(view: View) {
        _binding = FragmentDialogChoiceWatchBinding.bind(view)
    }

    override fun initListeners() {
        binding.cvAddDevice.setOnClickListener {
            sendData(ADD_BLE_DEVICE)
        }
        binding.btnConnectNewDevice.setOnClickListener {
            sendData(ADD_BLE_DEVICE)
        }

        binding.cvAddKidDevice.setOnClickListener {
            sendData(ADD_KID_DEVICE)
        }
        binding.btnConnectNewKidDevice.setOnClickListener {
            sendData(ADD_KID_DEVICE)
        }
    }

    /**
     * Sets DIALOG_ANSWER to the command in the previous entry's handle and then removes that key
     * from the same handle.
     */
    private fun sendData(command: Int) {
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(DIALOG_ANSWER, command)
            remove<Int>(DIALOG_ANSWER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not keep the destroyed view tree reachable.
        _binding = null
    }

    companion object {
        const val DIALOG_ANSWER = "D_CHOICE_WATCH_ANSWER"
        const val ADD_BLE_DEVICE = 1
        const val ADD_KID_DEVICE = 2
    }
}
