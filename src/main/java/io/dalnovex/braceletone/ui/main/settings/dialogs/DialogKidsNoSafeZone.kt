/*
 * Shows a fixed message whose Done button only closes the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogKidsNoSafeZone:
    BaseDialogFragment(R.layout.fragment_dialog_no_safe_zone) {

    /**
     * Set in initViews; initListeners throws if it runs before this field is assigned.
     */
    private lateinit var btnDone: Button

    override fun initViews(view: View) {
        with (view) {
            btnDone = findViewById(R.id.btn_done)
        }
    }

    override fun initListeners() {
        btnDone.setOnClickListener {
            popBack()
        }
    }

}
