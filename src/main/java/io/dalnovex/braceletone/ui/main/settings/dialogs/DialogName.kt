/*
 * Edits a name. The field is pre-filled with the oldName argument. Done writes the field's current
 * text, which may be empty, into the previous back stack entry's saved state under DIALOG_ANSWER,
 * then closes the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogName : BaseDialogFragment(R.layout.fragment_dialog_name) {

    private val args: DialogNameArgs by navArgs()

    private lateinit var etChangeName: EditText
    /**
     * Public, but assigned only in initViews; reading it before then throws.
     */
    lateinit var btnDone: Button

    override fun initViews(view: View) {
        with(view) {
            etChangeName = findViewById(R.id.et_change_name)
            etChangeName.setText(args.oldName)

            btnDone = findViewById(R.id.btn_done)
        }
    }

    override fun initListeners() {
        btnDone.setOnClickListener {
            sendName()
        }
    }

    // Send response from et
    private fun sendName() {
        // If there is no previous entry, the text is discarded, but popBack still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(DIALOG_ANSWER, etChangeName.text.toString())
        }
        popBack()
    }

    companion object {
        const val DIALOG_ANSWER = "DIALOG_CHANGE_NAME_ANSWER"
    }
}
