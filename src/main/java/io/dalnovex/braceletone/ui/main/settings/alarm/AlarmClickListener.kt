/*
 * Interface through which an alarm list row reports a tapped alarm to its host.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import io.dalnovex.braceletone.domain.models.AlarmModel

interface AlarmClickListener {
    fun onClick(alarm: AlarmModel)
}
