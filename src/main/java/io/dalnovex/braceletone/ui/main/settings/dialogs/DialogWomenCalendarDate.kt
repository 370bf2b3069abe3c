/*
 * Lets the user pick a calendar day and returns it to the previous back-stack screen. The done
 * button calls sendDate. sendDate rejects a missing or future day, packs the pick into a
 * TimeParcel with a GMT timestamp, stores it in the previous entry's SavedStateHandle under
 * DIALOG_ANSWER and pops the dialog. The binding is usable only from onCreateView to
 * onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogWomenCalendarDateBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment
import java.util.GregorianCalendar
import java.util.TimeZone

class DialogWomenCalendarDate :
    BaseDialogFragment(R.layout.fragment_dialog_women_calendar_date) {
    private var _binding: FragmentDialogWomenCalendarDateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogWomenCalendarDateBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initListeners() = with(binding) {
        btnDone.setOnClickListener {
            sendDate()
        }
    }


    private fun sendDate() = with(binding) {
        val date = tpTime.selectedDate
        if (date == null) {
            toast(R.string.error_chose_date)
        } else {
            // Today itself passes, since only days strictly after today are rejected.
            if (!date.isAfter(CalendarDay.today())) {
                val c = GregorianCalendar(TimeZone.getTimeZone("GMT"))
                // Sets only year, month and day, so hour, minute, second and millisecond keep the
                // current GMT time of day. The month is treated as one-based and reduced by 1 for
                // the calendar's zero-based months, so a pick of month 6 becomes 5.
                c[date.year, date.month - 1] = date.day
                val timeParcel = TimeParcel(
                    date.day,
                    date.month,
                    date.year,
                    c.timeInMillis
                )
                // Hand the result to the previous screen once, then clear it
                findNavController().previousBackStackEntry?.savedStateHandle?.let { handle ->
                    handle[DIALOG_ANSWER] = timeParcel
                    handle.remove<TimeParcel>(DIALOG_ANSWER)
                }
                popBack()
            } else {
                toast(R.string.error_chose_data_future)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DIALOG_ANSWER = "dialog_women_calendar_date_picker"
    }
}
