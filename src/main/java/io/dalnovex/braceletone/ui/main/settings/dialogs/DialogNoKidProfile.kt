/*
 * Offers an Add button that signals the previous back stack entry by setting DIALOG_ANSWER to true
 * and then removing that key, so the value works as a one-shot event rather than a stored result.
 * The binding is attached in initViews and cleared in onDestroyView. The dialog stays open after
 * sending.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogNoKidProfileBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogNoKidProfile :
    BaseDialogFragment(R.layout.fragment_dialog_no_kid_profile) {

    // ViewBinding
    private var _binding: FragmentDialogNoKidProfileBinding? = null
    private val binding
        get() = _binding!!

    override fun initViews(view: View) {
        _binding = FragmentDialogNoKidProfileBinding.bind(view)
    }

    override fun initListeners() {
        binding.btnAdd.setOnClickListener {
            sendData()
        }
    }

    private fun sendData() {
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(DIALOG_ANSWER, true)
            // Because the key is removed right after it is set, only an observer active at that
            // moment receives true; a later read finds no value.
            remove<Boolean>(DIALOG_ANSWER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DIALOG_ANSWER = "D_NO_KIDS_PROFILE_ANSWER"
    }
}
