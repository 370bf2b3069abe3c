/*
 * Describes one row of the settings list: viewType decides which optional fields the adapter
 * reads, and the adapter writes isChecked and isCheckedListener during binding and on toggles.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import androidx.navigation.NavDirections
import io.dalnovex.braceletone.domain.models.AlarmModel

data class SettingModel(
    val viewType: SettingsItemTypeEnum,
    val nameRes: Int? = null,
    val resDrawable: Int? = null,
    var isChecked: Boolean? = null,
    var isCheckedListener: ((Boolean) -> Unit)? = null,
    var option: String? = null,
    val destination: Int? = null,
    val directions: NavDirections? = null,
    val action: (() -> Unit)? = null,
    var actionWithControl: ((Boolean) -> Unit)? = null,
    var alarmParcel: AlarmModel? = null
)
