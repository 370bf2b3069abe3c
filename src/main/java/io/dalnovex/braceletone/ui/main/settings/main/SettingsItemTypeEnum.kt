/*
 * Names the display kinds a settings row can take.
 */
package io.dalnovex.braceletone.ui.main.settings.main

enum class SettingsItemTypeEnum() {
    JUST_TEXT,
    WITH_ICON,
    SWITCH_MODE,
    CHECKBOX_MODE,
    LINK_MODE,
    LINK_MODE_WITHOUT_ICON,
    SWITCH_MODE_WITH_OPTION,
    SWITCH_MODE_ALARM,
}
