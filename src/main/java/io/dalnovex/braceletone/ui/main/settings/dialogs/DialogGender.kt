/*
 * Lets the user choose between two gender radio buttons. The done button returns the label text of
 * the chosen button under "gender" in the previous back stack entry's saved state and closes the
 * dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogGender : BaseDialogFragment(R.layout.fragment_dialog_gender) {

    private lateinit var radioButtonFemale: RadioButton
    private lateinit var radioButtonMale: RadioButton
    lateinit var btnDone: Button

    override fun initViews(view: View) {
        radioButtonFemale = view.findViewById(R.id.radio_button_female)
        radioButtonMale = view.findViewById(R.id.radio_button_male)
        btnDone = view.findViewById(R.id.btn_done)
    }

    override fun initListeners() {
        btnDone.setOnClickListener { sendGender() }
    }

    private fun sendGender() {
        // Any state where the female button is unchecked, including neither being checked, sends
        // the male button's label. The value is the button's displayed text, not a fixed code.
        val rbButtonText = if (radioButtonFemale.isChecked) {
            radioButtonFemale.text.toString()
        } else {
            radioButtonMale.text.toString()
        }
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "gender", rbButtonText
        )
        popBack()
    }
}
