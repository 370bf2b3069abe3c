/*
 * Lets the user pick a date between 1 January 1920 and now, then hands it back to the previous
 * navigation destination. initViews finds the picker and done button and sets the picker's range.
 * The done button builds a TimeParcel from the picked day, month and year plus the GMT-midnight
 * millis of that day, stores it under "date" in the previous back stack entry's saved state, and
 * closes the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import android.widget.Button
import android.widget.DatePicker
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class DialogDate : BaseDialogFragment(R.layout.fragment_dialog_date) {

    private lateinit var npDate: DatePicker
    lateinit var btnDone: Button

    override fun initViews(view: View) {
        npDate = view.findViewById(R.id.tp_time)
        btnDone = view.findViewById(R.id.btn_done)
        initDatePicker()
    }

    override fun initListeners() {
        btnDone.setOnClickListener { sendDate() }
    }

    private fun initDatePicker() {
        val calendar = Calendar.getInstance()
        // The upper bound is the current moment, so future dates cannot be picked.
        npDate.maxDate = calendar.timeInMillis
        // set changes only the date fields of the same Calendar and keeps the current time of day,
        // which is enough for a lower bound.
        calendar.set(1920, Calendar.JANUARY, 1)
        npDate.minDate = calendar.timeInMillis
    }

    private fun sendDate() {
        val calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
        // Clearing every field zeroes the time of day, so the millis are midnight GMT of the
        // picked day; for example 1 January 1970 gives 0.
        calendar.clear()
        calendar[npDate.year, npDate.month] = npDate.dayOfMonth
        // The parcel carries a 1-based month
        val date = TimeParcel(npDate.dayOfMonth, npDate.month + 1, npDate.year, calendar.timeInMillis)
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "date", date
        )
        popBack()
    }
}
