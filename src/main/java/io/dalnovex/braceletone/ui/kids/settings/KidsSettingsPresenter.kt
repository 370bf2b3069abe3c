/*
 * Builds the kids settings menu and runs the two actions that need the remote repositories.
 * refreshSettingsList runs on first view attach and again from the fragment on each resume. Each
 * run builds a fresh list of nine items and hands it to the view state, which passes it to
 * whichever view is attached. The timezone item's subtitle comes from shared preferences and falls
 * back to the device zone. Logout and watch shutdown run as coroutines in presenterScope, so they
 * are tied to the presenter's lifetime.
 */
package io.dalnovex.braceletone.ui.kids.settings

import android.content.Context
import android.icu.util.TimeZone
import com.google.gson.Gson
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepository
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.kids.base.KidsRouter
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezonePresenter
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import io.dalnovex.braceletone.ui.main.settings.main.SettingsItemTypeEnum
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope
import javax.inject.Inject

@InjectViewState
class KidsSettingsPresenter @Inject constructor(
	private val kidsAuthRepository: KidsAuthRepository,
    private val kidsCommandsRepository: KidsCommandsRepository,
	private val context: Context
) :
	MvpPresenter<KidsSettingsView>() {
	
	/**
	 * Field-injected after construction, so getSelectedGmt relies on injection having finished
	 * before onFirstViewAttach.
	 */
	@Inject
	lateinit var sharedPreferencesServicer: SharedPreferencesServicer
	
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		refreshSettingsList()
	}
	
	fun refreshSettingsList() {
		viewState.onSettingsListReady(getSettingsList())
	}
	
	private fun getSettingsList(): List<SettingModel> {
		// Only the exit item uses an action instead of directions. It logs out and then switches
		// nav graphs inside one coroutine, so navigation starts only after logout returns.
		return mutableListOf(
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.my_profile, R.drawable.ic_user,
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToKidsProfileFragment()
			),
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.change_password, R.drawable.ic_password,
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToKidsChangePassFragment()
			),
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.permission, R.drawable.ic_permissions,
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToPermissionsFragment()
			),
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.sos, R.drawable.ic_sos,
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToKidsContactsFragment()
			),
			SettingModel(
				SettingsItemTypeEnum.LINK_MODE, R.string.timezone, R.drawable.ic_timezone,
				option = getSelectedGmt(),
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToTimezoneFragment()
			),
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.remote_shutdown, R.drawable.ic_power,
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToDialogRemoteShutdown()
			),
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.family_members, R.drawable.ic_family_members_24,
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToFamilyFragment()
			),
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.detach_device, R.drawable.ic_detach,
				directions = KidsSettingsFragmentDirections.actionKidsSettingsFragmentToKidsDetachDeviceFragment()
			),
			SettingModel(
				SettingsItemTypeEnum.WITH_ICON, R.string.exit, R.drawable.ic_exit,
				action = { presenterScope.launch { kidsAuthRepository.logout(); KidsRouter.instance.navigateToNavGraph() } }
			),
		)
	}
	
	private fun getSelectedGmt(): String {
		// Both preferences are parsed as JSON through Gson, and a missing key, a null result or a
		// parse failure all count as automatic. For example, timezone_auto "false" with
		// timezone_selected_id "3" shows the gmt of the list entry with id 3. If no entry has that
		// id, or the id fails to parse, the device zone is shown instead.
		var isAuto = kotlin.runCatching {
			Gson().fromJson(
				sharedPreferencesServicer.mSettings.getString("timezone_auto", null),
				Boolean::class.java
			)
		}.getOrNull() ?: true
		return if (isAuto) getAutoSelectedGmt() else {
			TimezonePresenter.createTimezoneList().find {
				// The stored id is read and parsed again for each entry compared.
				it.id == kotlin.runCatching { Gson().fromJson(sharedPreferencesServicer.mSettings.getString("timezone_selected_id", null), Long::class.java) }
					.getOrNull()
			}?.gmt ?: getAutoSelectedGmt()
		}
	}
	
	private fun getAutoSelectedGmt(): String {
		// Passing false gives the standard-time short name of the device's default zone, whatever
		// the current daylight state.
		return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
	}
	
	fun shutdownWatch() {
		presenterScope.launch {
			// The outcome is not reported to the view.
			kidsCommandsRepository.shutdownWatch()
		}
	}
}
