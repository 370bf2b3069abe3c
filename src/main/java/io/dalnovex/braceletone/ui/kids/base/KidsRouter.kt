/*
 * Maps each kids-screen transition to a navigation action id and the argument bundle it needs.
 * Every call runs on whichever NavController was stored last. Fragments and presenters share one
 * instance from the companion, and every call does nothing while navController is null. A few
 * calls leave the kids flow by replacing the controller's whole graph with nav_graph. Bundle keys
 * must match the argument names that the target destinations read.
 */
package io.dalnovex.braceletone.ui.kids.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.ui.kids.main.contacts.actionContact.KidsActionContactFragmentMode
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapMode

/**
 * Navigation of the kids screens. Holds the NavController of the screen shown last (KidsBaseFragment sets it),
 * so presenters can navigate without a fragment.
 */
class KidsRouter {

    /**
     * Each KidsBaseFragment overwrites this in onViewCreated, and nothing here clears it. After a
     * screen's view is destroyed, its controller stays stored until another screen sets its own.
     */
    var navController: NavController? = null

    fun popBackStack() {
        navController?.popBackStack()
    }

    fun navigate(directions: NavDirections) {
        // A NavDirections whose action the current destination does not know makes
        // NavController.navigate throw IllegalArgumentException.
        navController?.navigate(directions)
    }

    private fun navigate(@IdRes resId: Int, args: Bundle? = null) {
        // The same rule applies to ids: an action id unknown to the current destination throws. So
        // each named method below must only be called from the screen its action starts at.
        navController?.navigate(resId, args)
    }

    // Leaves the kids graph: the main graph becomes the whole graph again, starting at startDestination
    private fun navigateToMainGraph(@IdRes startDestination: Int? = null) {
        navController?.apply {
            // Setting graph replaces the current graph, so the kids back stack is not kept. A null
            // startDestination keeps the start that nav_graph itself declares.
            graph = navInflater.inflate(R.navigation.nav_graph).also { graph ->
                startDestination?.let { graph.startDestination = it }
            }
        }
    }

    /**
     * navigateToNavGraph opens nav_graph at its declared start. navigateKidsMainToMain opens it at
     * braceleteMainFragment instead.
     */
    fun navigateToNavGraph() = navigateToMainGraph()

    fun navigateKidsMainToMain() = navigateToMainGraph(R.id.braceleteMainFragment)

    fun navigateSearchFromMainFragment() = navigateToMainGraph(R.id.searchFragment)

    fun navigateRegistrationFromLogin() = navigate(R.id.action_kidsLoginFragment_to_kidsRegistrationFragment)

    fun navigateForgotPassword(email: String) =
        navigate(R.id.action_kidsLoginFragment_to_passwordResetFragment, bundleOf("email" to email))

    fun navigateCreateChildFragmentFromLogin() = navigate(R.id.action_kidsLoginFragment_to_createChildFragment)

    fun navigateAddDeviceFragmentFromKidsLogin() = navigate(R.id.action_kidsLoginFragment_to_addDeviceFragment)

    fun navigateMainFragmentFromLogin() = navigate(R.id.action_kidsLoginFragment_to_kidsMainFragment)

    fun navigateLoginFromRegistration() = navigate(R.id.action_kidsRegistrationFragment_to_kidsLoginFragment)

    fun navigateKidsDataFromRegistration(name: String, email: String) = navigate(
        R.id.action_kidsRegistrationFragment_to_kidsDataFragment,
        bundleOf("field_name" to name, "field_email" to email)
    )

    fun navigateLoginFromRegData() =
        navigate(R.id.action_kidsDataFragment_to_kidsLoginFragment, bundleOf("email" to null))

    fun navigateCreateChildProfileFromRegistrationData() = navigate(R.id.action_kidsDataFragment_to_createChildFragment)

    fun navigateAddDeviceFromCreateProfile() = navigate(R.id.action_createChildFragment_to_addDeviceFragment)

    fun navigateMainFragmentFromAddDevice() = navigate(R.id.action_addDeviceFragment_to_kidsMainFragment)

    fun navigateDetachDeviceToAddDevice() = navigate(R.id.action_kidsDetachDeviceFragment_to_addDeviceFragment)

    fun navigateSettingsFromMain() = navigate(R.id.action_kidsMainFragment_to_kidsSettingsFragment)

    fun navigateMapFragmentFromMain(mode: KidsMapMode) =
        navigate(R.id.action_kidsMainFragment_to_kidsMapFragment, bundleOf("kidsMapMode" to mode))

    fun navigateAlarmsFromMain() = navigate(R.id.action_kidsMainFragment_to_kidsAlarmsFragment)

    fun navigateSosContactsFromMain() = navigate(R.id.action_kidsMainFragment_to_kidsSosContactsFragment)

    fun navigateRemoteCameraFromMain() = navigate(R.id.action_kidsMainFragment_to_remoteCameraFragment)

    fun navigateKidsChat() = navigate(R.id.action_kidsMainFragment_to_kidsChatFragment)

    fun navigateDialogEmergencyMessage() = navigate(R.id.action_kidsMainFragment_to_dialogKidsEmergency)

    fun navigateContactsFromMain() = navigate(R.id.action_kidsMainFragment_to_kidsContactsFragment)

    fun navigateToChoiceDeviceFromMainFragment() = navigate(R.id.action_kidsMainFragment_to_choiceWatchFragment)

    fun navigateMainToCreateChild() = navigate(R.id.action_kidsMainFragment_to_createChildFragment)

    fun navigateMainToCreateWatch() = navigate(R.id.action_kidsMainFragment_to_addDeviceFragment)

    fun navigateTelephoneDialogFromMain(phone: String?, key: String) =
        navigate(R.id.action_kidsMainFragment_to_dialogTelephone, bundleOf("phone" to phone, "key" to key))

    fun navigateMainKidsToChangeWatchDialog(childs: List<ChildViewItem>, device: DeviceModel?) = navigate(
        R.id.action_kidsMainFragment_to_dialogChangeWatch,
        bundleOf("childs" to childs.toTypedArray(), "device" to device)
    )

    fun navigateCreateKidsAlarmFromAlarms() = navigate(R.id.action_kidsAlarmsFragment_to_kidsAddAlarmFragment)

    /**
     * Adding reuses the edit action with null phone and name. The target tells the two cases apart
     * only by the mode.
     */
    fun navigateAddContact() = navigateEditContact(null, null, KidsActionContactFragmentMode.MODE_ADD)

    fun navigateEditContact(phone: String, name: String) =
        navigateEditContact(phone, name, KidsActionContactFragmentMode.MODE_EDIT)

    private fun navigateEditContact(phone: String?, name: String?, mode: KidsActionContactFragmentMode) = navigate(
        R.id.action_kidsContactsFragment_to_editContactFragment,
        bundleOf("phomeNumber" to phone, "name" to name, "aciton" to mode)
    )

    fun navigateDialogPickContactFromContactsFragment(title: String) =
        navigate(R.id.action_kidsContactsFragment_to_dialogPickContact, bundleOf("title" to title))

    fun navigateDialogPickerFromSosContact(title: String) =
        navigate(R.id.action_kidsSosContactsFragment_to_dialogPickContact, bundleOf("title" to title))

    fun navigateTimePicker() = navigate(R.id.action_kidsMapFragment_to_dialogTimePicker)

    fun navigateDialogNoSafeZone() = navigate(R.id.action_kidsMapFragment_to_dialogNoSafeZonePicker)

    fun navigateToChangeName(oldName: String) =
        navigate(R.id.action_familyFragment_to_changeName, bundleOf("oldName" to oldName))

    companion object {
        // One instance per process, created when the companion is first used. Every screen and
        // presenter shares its navController.
        val instance = KidsRouter()
    }
}
