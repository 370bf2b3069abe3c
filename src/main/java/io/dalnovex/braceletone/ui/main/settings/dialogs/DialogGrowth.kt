/*
 * Lets the user pick a whole-number growth value from 100 to 240 on a NumberPicker and returns it
 * as a string. The picker works on indexes 0 upward and shows the matching strings from
 * stepsGrowth. The done button maps the selected index back through that list, stores it under
 * "growth" in the previous back stack entry's saved state and closes the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogGrowth : BaseDialogFragment(R.layout.fragment_dialog_growth) {

    private lateinit var npGrowth: NumberPicker
    private val stepsGrowth = mutableListOf<String>()
    lateinit var btnDone: Button

    override fun initViews(view: View) {
        npGrowth = view.findViewById(R.id.np_growth)
        btnDone = view.findViewById(R.id.btn_done)
        initNumberPicker()
    }

    override fun initListeners() {
        btnDone.setOnClickListener { sendGrown() }
    }

    private fun initNumberPicker() {
        // Fills 141 entries, "100" to "240", so index i stands for 100 + i; for example, index 70
        // gives "170".
        for (i in MIN_GROWTH..MAX_GROWTH) stepsGrowth.add("$i")
        npGrowth.minValue = 0
        npGrowth.maxValue = stepsGrowth.size - 1
        // Scrolling stops at 100 and 240 instead of wrapping from one end to the other.
        npGrowth.wrapSelectorWheel = false
        npGrowth.displayedValues = stepsGrowth.toTypedArray()
    }

    private fun sendGrown() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "growth", stepsGrowth[npGrowth.value]
        )
        popBack()
    }

    private companion object {
        const val MIN_GROWTH: Int = 100
        const val MAX_GROWTH: Int = 240
    }
}
