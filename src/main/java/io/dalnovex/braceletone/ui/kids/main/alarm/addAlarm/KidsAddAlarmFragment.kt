/*
 * Screen for adding an alarm. The user picks a time on a 24-hour picker and chooses the every-day
 * or the once option, and Done sends both to KidsAddAlarmPresenter. The presenter answers through
 * onSuccessfulCreateAlarm, which shows a snackbar and pops back to the previous screen.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm

import android.os.Bundle
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentKidsAddAlarmBinding
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

class KidsAddAlarmFragment: KidsBaseFragment<FragmentKidsAddAlarmBinding>(FragmentKidsAddAlarmBinding::inflate, R.layout.fragment_kids_add_alarm), KidsAddAlarmView {

    @Inject
    @InjectPresenter
    lateinit var presenter: KidsAddAlarmPresenter
    @ProvidePresenter
    fun provideKidsAddAlarmPresenter(): KidsAddAlarmPresenter {
        return presenter
    }

    /**
     * Injection runs before super.onCreate so that the lateinit presenter is already set if
     * creation asks provideKidsAddAlarmPresenter for it. Reading it earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentKidsAddAlarmBinding.initViews() {
        uiBlocker = UiBlocker(
            root, listOf(
                include.close,
                rvRadioEveryDay,
                rvRadioOnce,
                tpTimePicker,
                btnDone
            ),emptyList()
        )

        include.title.setText(R.string.alarm)

        // The picker starts at 00:00 in 24-hour mode, matching the two-digit HH:mm strings built
        // below.
        tpTimePicker.setIs24HourView(true)
        tpTimePicker.hour = 0
        tpTimePicker.minute = 0

        include.close.setOnClickListener {
            router.popBackStack()
        }

        tpTimePicker.setOnTimeChangedListener { _, _, _ ->
            binding.tvTime.text = timeToString()
        }

        // Locks the screen through uiBlocker before the request. For example, hour 7 and minute 5
        // with every-day checked send "07:05" and true. With the once option checked, the flag is
        // false.
        btnDone.setOnClickListener {
            uiBlocker?.lockScreen()
            presenter.createAlarm(
                String.format("%02d:%02d", tpTimePicker.hour, tpTimePicker.minute),
                rvRadioEveryDay.isChecked
            )
        }
    }

    private fun timeToString(): String {
        return String.format("%02d:%02d", binding.tpTimePicker.hour, binding.tpTimePicker.minute)
    }

    override fun onSuccessfulCreateAlarm() {
        notifySnackbar(R.string.kids_alarm_successful)
        router.popBackStack()
    }
}
