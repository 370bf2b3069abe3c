/*
 * Reports a row's switch change, together with its alarm, from the alarm list.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import io.dalnovex.braceletone.domain.models.AlarmModel

interface AlarmSwitchListener {
    fun onChecked(isChecked: Boolean, alarm: AlarmModel)
}
