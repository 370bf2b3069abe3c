/*
 * Shows the title passed in the navigation args, with Edit and Delete buttons. Either button
 * writes its answer string into the previous back stack entry's saved state under DIALOG_ANSWER.
 * Unlike the other dialogs here, it does not call popBack after sending, so the dialog stays open.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogKidsPickContacts :
    BaseDialogFragment(R.layout.fragment_dialog_kids_contacts) {

    private val args: DialogKidsPickContactsArgs by navArgs()

    private lateinit var btnEdit: Button
    private lateinit var btnDelete: Button
    private lateinit var tvTitle: TextView


    override fun initViews(view: View) {
        with(view) {
            btnEdit = findViewById(R.id.btn_edit)
            btnDelete = findViewById(R.id.btn_delete)
            tvTitle = findViewById(R.id.tv_change_name)
            tvTitle.text = args.title
        }
    }

    override fun initListeners() {
        btnDelete.setOnClickListener {
            sendData(ANSWER_DELETE)
        }

        btnEdit.setOnClickListener {
            sendData(ANSWER_EDIT)
        }
    }

    private fun sendData(result: String) {
        // The answer is set and then immediately overwritten with null. A LiveData observer of
        // this key that is active at that moment gets the answer and then null, while a later read
        // of the key finds null.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(DIALOG_ANSWER, result)
            set(DIALOG_ANSWER, null)
        }
    }

    companion object {
        const val DIALOG_ANSWER = "answer"
        const val ANSWER_DELETE = "delete"
        const val ANSWER_EDIT = "edit"
    }
}
