package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogRemoteShutdownBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogRemoteShutdown : BaseDialogFragment(R.layout.fragment_dialog_remote_shutdown) {

    private var _binding: FragmentDialogRemoteShutdownBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; throws if read while the view is gone.
     */
    private val binding get() = _binding!!

    companion object {
        const val SHUTDOWN = "shutdown"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogRemoteShutdownBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initListeners() {
        binding.btnShutdown.setOnClickListener { sendTelephone() }
        binding.btnCancel.setOnClickListener { popBack() }
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold the destroyed view hierarchy while the fragment
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    private fun sendTelephone() {
        // The result goes to the screen below this dialog and is removed at once, as the other
        // dialogs do, so a rebuilt Settings screen doesn't send it again; if there is none,
        // nothing is sent but the dialog still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply { set(SHUTDOWN, true); remove<Boolean>(SHUTDOWN) }
        popBack()
    }
}
