/*
 * Shows a picker of daily targets from 5000 to 50000 in steps of 1000 and, on Done, hands the
 * chosen label to the screen below. initNumberPicker fills targetString so its indexes match the
 * picker's values, which lets sendTarget read the label for the current value directly.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogTarget : BaseDialogFragment(R.layout.fragment_dialog_target) {

    private lateinit var npTarget: NumberPicker
    lateinit var btnDone: Button

    /**
     * Labels in picker order, where index i holds (i + 5) * 1000 plus the unit text. For example,
     * index 0 is 5000 and index 45, the last, is 50000.
     */
    private val targetString = mutableListOf<String>()
    private fun getTargetNumbers() = buildList {
        for (i in 5..50) {
            add(i * 1000)
        }
    }


    override fun initViews(view: View) {
        npTarget = view.findViewById(R.id.np_target)
        btnDone = view.findViewById(R.id.btn_done)

        initNumberPicker()
    }

    override fun initListeners() {
        btnDone.setOnClickListener { sendTarget() }
    }

    private fun initNumberPicker() {
        npTarget.minValue = 0
        npTarget.maxValue = getTargetNumbers().lastIndex
        npTarget.wrapSelectorWheel = false

        getTargetNumbers().forEach { number ->
            targetString.add(number.toString() + getString(R.string.target_measure))
        }

        npTarget.displayedValues = targetString.toTypedArray()
    }

    private fun sendTarget() {
        // Sends the label with its unit text, not the bare number, under the key "target".
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "target",
            targetString[npTarget.value]
        )
        popBack()
    }

}
