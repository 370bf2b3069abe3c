/*
 * Shows alarms in a RecyclerView list, rendering each row's time as zero-padded HH:MM, its repeat
 * mask as day labels and its open state on a switch. Callers pass the list and a once-alarm flag
 * through submitList, and register the click, switch and snackbar callbacks. Each row's clicks and
 * toggles go to those callbacks. Unless the flag allows it, a row whose mask equals EMPTY_ALARM
 * cannot be switched on.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel

class AlarmRecyclerAdapter() : ListAdapter<AlarmModel, AlarmRecyclerAdapter.AlarmViewHolder>(AlarmDiffCallback()) {

    /**
     * Each callback is optional; while one is unset, its event is dropped by the null-checked
     * calls below.
     */
    private var alarmClickListener: AlarmClickListener? = null
    private var alarmSwitchListener: AlarmSwitchListener? = null
    private var alarmSnackbar: AlarmSnackbar? = null
    /**
     * The switch lambda reads this field when the switch actually changes, not at bind time. A new
     * value from submitList therefore applies to rows already on screen, even when the diff
     * rebinds none of them.
     */
    private var canSetOnceAlarm: Boolean = false

    companion object {
        const val ONCE_ALARM = "10000000"
        const val EMPTY_ALARM = "00000000"
    }

    /**
     * The flag is stored before the list goes to ListAdapter's asynchronous diff, so it is already
     * in place when any row is rebound.
     */
    fun submitList(alarm: List<AlarmModel>, onceAlarm: Boolean) {
        canSetOnceAlarm = onceAlarm
        submitList(alarm)
    }

    fun setupClickListener(alarmClickListener: AlarmClickListener) {
        this.alarmClickListener = alarmClickListener
    }

    fun setupAlarmSnackbar(alarmSnackbarInterface: AlarmSnackbar) {
        this.alarmSnackbar = alarmSnackbarInterface
    }

    fun setupSwitchListener(alarmSwitchListener: AlarmSwitchListener) {
        this.alarmSwitchListener = alarmSwitchListener
    }

    inner class AlarmViewHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {
        val tvAlarm: TextView = holderView.findViewById(R.id.tv_alarm)
        val tvAlarmDays: TextView = holderView.findViewById(R.id.tv_alarm_days)
        val switch: SwitchMaterial = holderView.findViewById(R.id.switch_box)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder =
            AlarmViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_alarm_item, parent, false))

    override fun getItemCount() = currentList.size

    /**
     * Widened to public so code holding the adapter can read the model at a position; it is the
     * same currentList entry that onBindViewHolder binds.
     */
    public override fun getItem(position: Int): AlarmModel = super.getItem(position)

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        val alarmModel = currentList[position]

        holder.tvAlarm.text = generateTime(alarmModel.hour, alarmModel.min)
        holder.tvAlarmDays.text = alarmRepeatDecipher(alarmModel.repeat)
        // A recycled holder still carries the lambda from its earlier row, and setting isChecked
        // below would fire that lambda with the old row's alarm.
        holder.switch.setOnCheckedChangeListener(null)

        holder.switch.isChecked = alarmModel.open

        // With canSetOnceAlarm true, every change is forwarded. Otherwise, e.g. an EMPTY_ALARM row
        // with open=false: the user turns it on, bool=true, the switch is reset and the snackbar
        // shown, and the re-entered false call forwards nothing because open is false.
        holder.switch.setOnCheckedChangeListener { compoundButton, bool ->
            if (canSetOnceAlarm) {
                alarmSwitchListener?.onChecked(bool, alarmModel)
            } else {
                if (alarmModel.repeat == EMPTY_ALARM) {
                    // Reverting the check re-enters this listener with false; that call only
                    // forwards when the alarm is currently open.
                    if (bool) {
                        holder.switch.isChecked = false
                        alarmSnackbar?.showSnackbar(R.string.can_not_set_once_alarm)
                    } else if (alarmModel.open) alarmSwitchListener?.onChecked(bool, alarmModel)
                } else alarmSwitchListener?.onChecked(bool, alarmModel)
            }

        }

        // alarmModel is captured at bind time, so a click reports the alarm the row was last bound
        // to.
        holder.itemView.setOnClickListener {
            alarmClickListener?.onClick(alarmModel)
        }
    }

    /**
     * Rows match by alarmId, and a matched row is rebound only when the two models differ under
     * ==.
     */
    class AlarmDiffCallback : DiffUtil.ItemCallback<AlarmModel>() {
        override fun areItemsTheSame(oldItem: AlarmModel, newItem: AlarmModel) =
                oldItem.alarmId == newItem.alarmId

        override fun areContentsTheSame(oldItem: AlarmModel, newItem: AlarmModel) =
                oldItem == newItem
    }

    /**
     * Pads single-character values: "5" becomes "05", while "12" is returned unchanged.
     */
    private fun addZero(string: String) =
        if (string.length < 2) "0$string" else string

    /**
     * For example, generateTime(7, 30) gives "07:30".
     */
    private fun generateTime(hours: Int, min: Int) = addZero(hours.toString()) + ":" + addZero(min.toString())

    // repeat is an 8-char mask: index 0 marks a one-time alarm, 1 is Sunday, 2..7 are Saturday down to Monday
    private fun alarmRepeatDecipher(string: String): String {
        // Indices 0 to 7 are read directly, so a mask shorter than eight characters throws. Labels
        // run Monday first, each followed by a space, so "00000011" gives "пн вт ".
        var res = ""
        if (string[0] == '1') res += "Один раз"
        if (string[7] == '1') res += "пн "
        if (string[6] == '1') res += "вт "
        if (string[5] == '1') res += "ср "
        if (string[4] == '1') res += "чт "
        if (string[3] == '1') res += "пт "
        if (string[2] == '1') res += "сб "
        if (string[1] == '1') res += "вс "
        // The labels are replaced only when index 0 is '0' and all seven day flags are set. An
        // all-'1' mask keeps the one-time text followed by every day label.
        if (string[0] == '0' && string[1] == '1' && string[2] == '1' && string[3] == '1' && string[4] == '1' && string[5] == '1' && string[6] == '1' && string[7] == '1')
            res = "каждый день"
        return res
    }

}
