/*
 * Builds the app list for notification settings off the main thread: installed apps plus a
 * synthetic calls entry are delivered, together with the stored selection, to the view on the main
 * thread. Saving and reading the selection share one preference key, so both sides must keep the
 * same key string.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.helpers.getInstalledApps
import io.dalnovex.braceletone.helpers.switchJob
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class NotificationPresenter @Inject constructor(
    private val sharedPreferencesServicer: SharedPreferencesServicer,
    private val context: Context
) : BasePresenter<NotificationView>() {

    private var packagesJob: Job? by switchJob()

    fun startFetchingApps(pm: PackageManager) {
        viewState.onStartLoad()
        packagesJob = presenterScope.launch(Dispatchers.IO) {
            // The list is sorted ascending by name here and reversed on delivery, so the view gets
            // descending order. For example, apps Alpha and Beta plus the calls entry arrive as
            // calls, Beta, Alpha.
            val packages: MutableList<AppViewEntity> = getInstalledApps(pm).sortedBy { app -> app.name }.toMutableList()
            // CALL_PACKAGE takes the place of a package name so calls can be selected and saved
            // like any app.
            packages.add(AppViewEntity("Звонки", ContextCompat.getDrawable(context, R.drawable.ic_call)!!,
                CALL_PACKAGE))
            val selectedPackages = getSelectedPackages()
            withContext(Dispatchers.Main) {
                viewState.onEndLoad()
                // A missing or unreadable saved selection becomes an empty list.
                viewState.onPackagesReady(packages.asReversed(), selectedPackages ?: listOf())
            }
        }
    }

    fun saveSelectedPackages(packages : List<String>) {
        sharedPreferencesServicer.setSp("settings_notification_packages", packages)
    }

    /**
     * Any exception from reading or parsing yields null, and Gson also returns null when the
     * preference is absent.
     */
    private fun getSelectedPackages(): List<String>? = runCatching {
        val json = sharedPreferencesServicer.mSettings.getString("settings_notification_packages", null)
        Gson().fromJson(json, List::class.java) as List<String>?
    }.getOrNull()

    override fun onDestroy() {
        super.onDestroy()
        packagesJob = null
    }

    companion object {
        const val CALL_PACKAGE = "call_group"
    }
}
