/*
 * Edits the sedentariness warning settings. In onCreate it loads a SedentarinessWarnState from
 * shared preferences as JSON. It shows the state's interval in a number picker and its start and
 * end times in two 24-hour time pickers. On Done it saves a new, enabled state and reports true
 * under DIALOG_WARN. The resultSent flag links the Done handler to onDetach, which reports false
 * only when Done was never pressed.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TimePicker

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.gson.Gson

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.base.BaseDialogFragment
import io.dalnovex.braceletone.ui.main.settings.states.SedentarinessWarnState

import javax.inject.Inject

class DialogWarn : BaseDialogFragment(R.layout.fragment_dialog_warm) {

    companion object {
        /**
         * Request key for the fragment result; the bundle always carries a Boolean under
         * setup_sedentariness_warn.
         */
        const val DIALOG_WARN = "dialog_warn"
    }

    @Inject
    lateinit var sharedPreferencesServicer: SharedPreferencesServicer
    private lateinit var npInterval: NumberPicker
    private lateinit var tpStartTime: TimePicker
    private lateinit var tpEndTime: TimePicker
    private lateinit var btnDone: Button

    /**
     * Filled in onCreate, before any view setup, so initViews and initNumberPicker can read it.
     */
    private lateinit var sedentarinessWarnState: SedentarinessWarnState

    private var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BraceletApp.appComponent.inject(this)
        // Falls back to the default state when nothing is stored or the stored JSON can't be parsed
        sedentarinessWarnState = try {
            Gson().fromJson(
                sharedPreferencesServicer.mSettings.getString("settings_sedentariness_warm", null),
                SedentarinessWarnState::class.java
            )
        } catch (e: Throwable) {
            null
        } ?: SedentarinessWarnState()
    }

    override fun initViews(view: View) {
        npInterval = view.findViewById(R.id.np_interval)
        initNumberPicker()
        // The picker holds indexes into availablePeriods, not minutes; indexOf returns -1 when the
        // stored period is not in the list.
        npInterval.value =
            sedentarinessWarnState.availablePeriods.indexOf(sedentarinessWarnState.period)

        tpStartTime = view.findViewById(R.id.tp_start_time)
        tpStartTime.hour = sedentarinessWarnState.startHour
        tpStartTime.minute = sedentarinessWarnState.startMinute
        tpStartTime.setIs24HourView(true)

        tpEndTime = view.findViewById(R.id.tp_end_time)
        tpEndTime.hour = sedentarinessWarnState.endHour
        tpEndTime.minute = sedentarinessWarnState.endMinute
        tpEndTime.setIs24HourView(true)

        btnDone = view.findViewById(R.id.btn_done)
    }

    override fun initListeners() {
        btnDone.setOnClickListener {
            val startHour = tpStartTime.hour
            val startMinute = tpStartTime.minute
            val endHour = tpEndTime.hour
            val endMinute = tpEndTime.minute
            // Maps the picked index back to its period value; the new state is always saved with
            // the warning switched on.
            val period = sedentarinessWarnState.availablePeriods[npInterval.value]
            val newState = SedentarinessWarnState(
                true, startHour, startMinute, endHour, endMinute, period
            )

            sharedPreferencesServicer.setSp("settings_sedentariness_warm", newState)
            // Set before popBack so the onDetach that follows sees it and does not send a second,
            // false result for the same key.
            resultSent = true
            setFragmentResult(
                DIALOG_WARN,
                bundleOf("setup_sedentariness_warn" to true)
            )
            popBack()
        }
    }

    private fun initNumberPicker() {
        npInterval.minValue = 0
        // The range covers every index of availablePeriods, e.g. three periods give 0..2, and each
        // label is the period followed by the localized minutes text.
        npInterval.maxValue = sedentarinessWarnState.availablePeriods.size - 1
        npInterval.wrapSelectorWheel = false

        npInterval.displayedValues = sedentarinessWarnState.availablePeriods.map { "$it ${getString(R.string.minutes)}" }.toTypedArray()
    }

    override fun onDetach() {

        super.onDetach()

        // Dismissing without Done reports false, so the listener under DIALOG_WARN hears back
        // either way.
        if(!resultSent) {
            val result = false
            setFragmentResult(
                DIALOG_WARN,
                bundleOf("setup_sedentariness_warn" to result)
            )
        }
    }
}
