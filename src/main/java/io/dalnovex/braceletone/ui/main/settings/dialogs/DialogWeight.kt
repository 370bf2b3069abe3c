/*
 * Lets the user pick a body weight from 30 to 200. It hands the choice back to the previous screen
 * through that back stack entry's saved state handle under the key weight, then closes.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import android.widget.NumberPicker

import androidx.navigation.fragment.findNavController

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogWeight : BaseDialogFragment(R.layout.fragment_dialog_weight) {

    lateinit var btnDone: Button
    val stepsWeight: MutableList<String> = arrayListOf()

    private lateinit var npWeight: NumberPicker


    override fun initViews(view: View) {
        npWeight = view.findViewById(R.id.np_weight)
        btnDone = view.findViewById(R.id.btn_done)
        initNumberPicker()
    }

    override fun initListeners() {
        btnDone.setOnClickListener {
            sendWeight()
        }
    }

    private fun initNumberPicker() {
        // Fills 171 labels, so picker index i stands for weight 30 + i, e.g. index 40 is 70.
        for (i in 30..200) {
            stepsWeight.add(i.toString())
        }
        npWeight.minValue = 0
        npWeight.maxValue = stepsWeight.size - 1
        npWeight.wrapSelectorWheel = false
        npWeight.displayedValues = stepsWeight.toTypedArray()
    }

    private fun sendWeight() {
        // The value is sent as the label String, not an Int, and nothing is set when there is no
        // previous entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "weight", stepsWeight[npWeight.value]
        )
        popBack()

    }
}
