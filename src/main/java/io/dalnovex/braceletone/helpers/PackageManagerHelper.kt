/*
 * Builds the list of installed apps to show by scanning every package the package manager reports
 * and keeping only those matching a fixed set of package names or containing the text "messag".
 * Each match becomes an AppViewEntity with its label, icon and package name, in package manager
 * order.
 */
package io.dalnovex.braceletone.helpers

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import io.dalnovex.braceletone.ui.main.settings.notifications.AppViewEntity

fun getInstalledApps(pm: PackageManager): List<AppViewEntity> {
    val ret = mutableListOf<AppViewEntity>()
    val packages = pm.getInstalledPackages(0)
    for (i in packages.indices) {
        val p = packages[i]
        ((if (packageNeedToShown(p)) {
            AppViewEntity(
                p.applicationInfo.loadLabel(pm).toString(),
                p.applicationInfo.loadIcon(pm),
                p.applicationInfo.packageName
            )
        } else null)
            ?: continue).let(ret::add)
    }
    return ret
}

/**
 * Exact names are compared first; the substring test is case-sensitive and admits any other
 * package whose name contains that text.
 */
private fun packageNeedToShown(packageInfo: PackageInfo): Boolean =
    (packageInfo.packageName == "org.telegram.messenger"
            || packageInfo.packageName == "com.skype.raider"
            || packageInfo.packageName == "com.whatsapp"
            || packageInfo.packageName == "com.viber.voip"
            || packageInfo.packageName == "com.twitter.android"
            || packageInfo.packageName == "com.facebook.katana"
            || packageInfo.packageName == "com.vkontakte.android"
            || packageInfo.packageName == "ru.yandex.mail"
            || packageInfo.packageName == "ru.mail.mailapp"
            || packageInfo.packageName == "com.google.android.gm"
            || packageInfo.packageName == "com.samsung.android.email.provider"
            || packageInfo.packageName == "com.microsoft.office.outlook"
            || packageInfo.packageName.contains("messag"))
