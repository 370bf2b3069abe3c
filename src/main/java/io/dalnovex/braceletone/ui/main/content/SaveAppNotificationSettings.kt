/*
 * Saves the packages of every installed app, sorted by app name, as the notification package list
 * with the call group entry added, then clears the first-open flag.
 */
package io.dalnovex.braceletone.ui.main.content

import android.content.pm.PackageManager
import io.dalnovex.braceletone.helpers.getInstalledApps

fun saveAppNotificationSettings(
    presenter: MainPresenter,
    packageManager: PackageManager
) {
    val packagesList = getInstalledApps(packageManager).sortedBy { it.name }.map { it.packages }
    presenter.sharedPreferencesServicer.setSp("settings_notification_packages", packagesList + "call_group")
    presenter.sharedPreferencesServicer.setSp("is_first_open", false)
}
