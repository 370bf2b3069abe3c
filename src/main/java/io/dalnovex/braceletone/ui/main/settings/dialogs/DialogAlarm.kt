/*
 * Edits one alarm in a dialog: a 24-hour time picker, a one-time checkbox and seven day toggles
 * whose on/off states are mirrored in eight "0"/"1" string fields. onViewCreated first zeroes the
 * picker, then copies any alarm passed in the navigation arguments into the picker, fields and
 * views. The checkbox and the day toggles exclude each other through their listeners. Pressing
 * done joins the fields into a repeat string, builds an AlarmModel, stores it on the previous back
 * stack entry under "alarm_data" and pops the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TimePicker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.helpers.visibility
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogAlarm : BaseDialogFragment(R.layout.fragment_dialog_alarm) {

    /**
     * Supplies the optional bundleAlarm holding the alarm to edit and the canSetOnceAlarm flag
     * that controls the checkbox.
     */
    private val args: DialogAlarmArgs by navArgs()

    /**
     * Set only when an alarm arrives in the arguments; sendDate reuses its alarmId, or 0L when it
     * is null.
     */
    var currentAlarm: AlarmModel? = null

    /**
     * Each flag holds "1" or "0" so that sendDate can join the flags directly into the repeat
     * string.
     */
    var onceAlarm = "0"
    var mondayAlarm = "0"
    var tuesdayAlarm = "0"
    var wednesdayAlarm = "0"
    var thursdayAlarm = "0"
    var fridayAlarm = "0"
    var saturdayAlarm = "0"
    var sundayAlarm = "0"
    /**
     * Recomputed in sendDate, where it becomes false when every flag is "0".
     */
    var open = true


    private lateinit var checkBox: CheckBox
    private lateinit var ivMonday: ImageView
    private lateinit var ivTuesday: ImageView
    private lateinit var ivWednesday: ImageView
    private lateinit var ivThursday: ImageView
    private lateinit var ivFriday: ImageView
    private lateinit var ivSaturday: ImageView
    private lateinit var ivSunday: ImageView
    private lateinit var btnDone: Button
    private lateinit var tpTime: TimePicker

    override fun initViews(view: View) {
        checkBox = view.findViewById(R.id.checkBox)
        ivMonday = view.findViewById(R.id.iv_monday)
        ivTuesday = view.findViewById(R.id.iv_tuesday)
        ivWednesday = view.findViewById(R.id.iv_wednesday)
        ivThursday = view.findViewById(R.id.iv_thursday)
        ivFriday = view.findViewById(R.id.iv_friday)
        ivSaturday = view.findViewById(R.id.iv_saturday)
        ivSunday = view.findViewById(R.id.iv_sunday)
        btnDone = view.findViewById(R.id.btn_done)
        tpTime = view.findViewById(R.id.tp_time)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.ghostTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The argument-free call leaves the picker at 00:00, and initArgs then overwrites it when
        // an alarm was passed.
        initTimePicker()
        initArgs()
    }


    fun initArgs() {
        // When the bundle or its parcel is missing, nothing changes: the flags stay "0", the
        // picker stays at 00:00 and sendDate later uses id 0L.
        args.bundleAlarm?.getParcelable<AlarmModel?>("alarm_data")?.let {
            currentAlarm = it
            initTimePicker(it)
            initDays(it)
        }
    }

    // repeat layout: [0] once, [1] Sunday ... [7] Monday
    fun initDays(alarmParcel: AlarmModel) {

        // Only sets flags, relying on their "0" defaults, and needs repeat to be at least 8
        // characters long. For example, "00000011" turns on Monday (index 7) and Tuesday (index
        // 6).
        if (alarmParcel.repeat[0] == '1') {
            onceAlarm = "1"
            checkBox.isChecked = true
        }
        if (alarmParcel.repeat[7] == '1') {
            mondayAlarm = "1"
            ivMonday.isActivated = true
        }
        if (alarmParcel.repeat[6] == '1') {
            tuesdayAlarm = "1"
            ivTuesday.isActivated = true
        }
        if (alarmParcel.repeat[5] == '1') {
            wednesdayAlarm = "1"
            ivWednesday.isActivated = true
        }
        if (alarmParcel.repeat[4] == '1') {
            thursdayAlarm = "1"
            ivThursday.isActivated = true
        }
        if (alarmParcel.repeat[3] == '1') {
            fridayAlarm = "1"
            ivFriday.isActivated = true
        }
        if (alarmParcel.repeat[2] == '1') {
            saturdayAlarm = "1"
            ivSaturday.isActivated = true
        }
        if (alarmParcel.repeat[1] == '1') {
            sundayAlarm = "1"
            ivSunday.isActivated = true
        }
    }

    override fun initListeners() {

        btnDone.setOnClickListener {
            sendDate()
        }
        // Turning a day on clears the one-time flag and unchecks the box. Turning it off leaves
        // the one-time flag unchanged. The other six day listeners follow the same pattern.
        ivMonday.setOnClickListener {
            it.isActivated = !it.isActivated
            mondayAlarm = if (it.isActivated) {
                onceAlarm = "0"
                checkBox.isChecked = false
                "1"
            } else {
                "0"
            }
        }

        ivTuesday.setOnClickListener {
            it.isActivated = !it.isActivated
            tuesdayAlarm = if (it.isActivated) {
                onceAlarm = "0"
                checkBox.isChecked = false
                "1"
            } else {
                "0"
            }
        }
        ivWednesday.setOnClickListener {
            it.isActivated = !it.isActivated
            wednesdayAlarm = if (it.isActivated) {
                onceAlarm = "0"
                checkBox.isChecked = false
                "1"
            } else {
                "0"
            }
        }
        ivThursday.setOnClickListener {
            it.isActivated = !it.isActivated
            thursdayAlarm = if (it.isActivated) {
                onceAlarm = "0"
                checkBox.isChecked = false
                "1"
            } else {
                "0"
            }
        }
        ivFriday.setOnClickListener {
            it.isActivated = !it.isActivated
            fridayAlarm = if (it.isActivated) {
                onceAlarm = "0"
                checkBox.isChecked = false
                "1"
            } else {
                "0"
            }
        }
        ivSaturday.setOnClickListener {
            it.isActivated = !it.isActivated
            saturdayAlarm = if (it.isActivated) {
                onceAlarm = "0"
                checkBox.isChecked = false
                "1"
            } else {
                "0"
            }
        }
        ivSunday.setOnClickListener {
            it.isActivated = !it.isActivated
            sundayAlarm = if (it.isActivated) {
                onceAlarm = "0"
                checkBox.isChecked = false
                "1"
            } else {
                "0"
            }
        }

        checkBox.visibility(args.canSetOnceAlarm)
        // Checking the box clears every day, both in the flags and in the views. Unchecking it
        // clears only onceAlarm, so if no day is on, open becomes false on done.
        checkBox.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                onceAlarm = "1"
                mondayAlarm = "0"
                tuesdayAlarm = "0"
                wednesdayAlarm = "0"
                thursdayAlarm = "0"
                fridayAlarm = "0"
                saturdayAlarm = "0"
                sundayAlarm = "0"
                ivMonday.isActivated = false
                ivTuesday.isActivated = false
                ivWednesday.isActivated = false
                ivThursday.isActivated = false
                ivFriday.isActivated = false
                ivSaturday.isActivated = false
                ivSunday.isActivated = false
            } else {
                onceAlarm = "0"
            }
        }
    }

    private fun initTimePicker(alarmParcel: AlarmModel? = null) {
        tpTime.setIs24HourView(true)
        if (alarmParcel == null) {
            tpTime.hour = 0
            tpTime.minute = 0
        } else {
            tpTime.hour = alarmParcel.hour
            tpTime.minute = alarmParcel.min
        }
    }

    private fun sendDate() {

        // For example, with the box unchecked and no day active, every flag is "0" and open is
        // false.
        open = onceAlarm != "0"
            || mondayAlarm != "0" || tuesdayAlarm != "0" || wednesdayAlarm != "0"
            || thursdayAlarm != "0" || fridayAlarm != "0" || saturdayAlarm != "0"
            || sundayAlarm != "0"

        // The order is once, Sunday, Saturday … Monday, matching the indexes read by initDays.
        // With only Monday and Friday on, the result is "00010001".
        val repeat =
            onceAlarm + sundayAlarm + saturdayAlarm + fridayAlarm + thursdayAlarm + wednesdayAlarm + tuesdayAlarm + mondayAlarm

        // Keeps the edited alarm's id so the caller can tell an edit from a new alarm, which gets
        // 0L.
        val alarm = AlarmModel(
            currentAlarm?.alarmId ?: 0L,
            open,
            tpTime.hour,
            tpTime.minute,
            "",
            repeat
        )
        // Uses the same "alarm_data" key as the incoming bundle. If there is no previous entry,
        // nothing is stored, but the dialog still pops.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set("alarm_data", alarm)
        }
        popBack()
    }
}
