/*
 * Runs the account flows through Dagger-injected presenters with KidsScreens' recording views:
 * register, login, password reset, child creation and watch binding. Some flows instead go through
 * the started app's real views and navigation. Each test checks what the view is told, what
 * KidsApiServer recorded and what kidsDao stores. The helpers create a fresh fragment only to take
 * its presenter, so every attach starts from a new presenter. register empties calls after
 * success, so later awaits in a test count from one.
 */
package io.dalnovex.braceletone.ui.kids.auth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.kidsapi.KidsApiServer
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.KidsScreens
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginFragment
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginView
import io.dalnovex.braceletone.ui.kids.auth.login.passwordReset.PasswordResetFragment
import io.dalnovex.braceletone.ui.kids.auth.login.passwordReset.PasswordResetView
import io.dalnovex.braceletone.ui.kids.auth.registration.addDevice.AddDeviceFragment
import io.dalnovex.braceletone.ui.kids.auth.registration.addDevice.AddDeviceView
import io.dalnovex.braceletone.ui.kids.auth.registration.data.KidsDataFragment
import io.dalnovex.braceletone.ui.kids.auth.registration.data.KidsDataView
import io.dalnovex.braceletone.ui.kids.auth.registration.profile.CreateChildFragment
import io.dalnovex.braceletone.ui.kids.auth.registration.profile.CreateChildView
import io.dalnovex.braceletone.ui.kids.main.KidsMainFragment
import io.dalnovex.braceletone.ui.kids.main.KidsMainView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The kids account jobs through the presenters Dagger gives the screens, against the kids server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KidsAccountTest {
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    private val kids = KidsScreens()
    /**
     * Tests read and clear the stored kids user directly through this DAO, independently of the
     * presenters.
     */
    private val dao = AppDatabase.buildDataSource(app).kidsDao()

    @After
    fun tearDown() = kids.close()

    /**
     * A new fragment and a new recording view are made on each call, so a test can run the same
     * job twice without sharing presenter state.
     */
    private fun login() = kids.attach<KidsLoginView, _>(KidsLoginFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
    private fun reset() = kids.attach<PasswordResetView, _>(PasswordResetFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
    private fun addDevice() = kids.attach<AddDeviceView, _>(AddDeviceFragment().also { BraceletApp.appComponent.inject(it) }.presenter)

    /**
     * Registers with an empty second name field and the password given twice. It waits for success
     * and then empties calls.
     */
    private fun register(email: String) {
        kids.attach<KidsDataView, _>(KidsDataFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
            .register("Анна", "", email, "secret12", "secret12")
        kids.await("onRegisterSuccess")
        kids.calls.clear()
    }

    private fun createChild() {
        kids.attach<CreateChildView, _>(CreateChildFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
            .createChild("Маша", "7")
        kids.await("onCreateSuccess")
    }

    /** The app started with nothing stored, and "connect kid watch" tapped on its empty screen. */
    private fun kidsLoginFromTheEmptyScreen(): LaunchActivity {
        // With nothing stored, the app is expected to land on the empty screen.
        val activity = kids.startApp()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // Waiting for the empty screen keeps the click from landing before its fragment is shown.
        kids.idleUntil { nav.currentDestination?.id == R.id.emptyFragment }
        activity.findViewById<View>(R.id.btn_connect_new_kid_device).performClick()
        // The login field appearing shows the kids login screen is laid out.
        kids.idleUntil { activity.findViewById<EditText?>(R.id.et_login) != null }
        return activity
    }

    @Test
    fun connectKidWatchOnTheEmptyScreenOpensTheKidsLoginThatLeadsToTheWatch() {
        // The server must know the parent before the real login screen can reach the main screen.
        kids.parentWithWatch()
        val activity = kidsLoginFromTheEmptyScreen()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.kidsLoginFragment, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.et_login).setText("ann@example.com")
        activity.findViewById<EditText>(R.id.et_password).setText("secret12")
        activity.findViewById<View>(R.id.btn_next).performClick()
        // Clicking only starts the network login, so the test waits for navigation to the main
        // screen.
        kids.idleUntil { nav.currentDestination?.id == R.id.kidsMainFragment }
        assertEquals(R.id.kidsMainFragment, nav.currentDestination?.id)
    }

    @Test
    fun registerLogsInAndLogInStoresTheUser() {
        register("ann@example.com")
        // Registration alone leaves the user stored, so registering also signs in.
        assertEquals("ann@example.com", runBlocking { dao.getUserDbItem() }!!.email)
        // Deleting the stored user first makes the check below prove that login itself writes the
        // user.
        runBlocking { dao.deleteAll() }

        login().login("ann@example.com", "secret12")
        // Both arguments of onLoginSuccess are false for this user.
        assertEquals(listOf(false, false), kids.await("onLoginSuccess"))
        assertEquals("Анна", runBlocking { dao.getUserDbItem() }!!.firstName)
    }

    @Test
    fun aWrongPasswordShowsItsError() {
        register("ann@example.com")
        runBlocking { dao.deleteAll() }
        login().login("ann@example.com", "wrong")
        // The single error carries code 401, and the check below shows nothing was stored.
        assertEquals(401, (kids.await("onLoginError").single() as IError).errorCode)
        assertEquals(null, runBlocking { dao.getUserDbItem() })
    }

    @Test
    fun resetForAnUnknownEmailShowsUserNotFound() {
        // Before registration the server knows no user, so the reset fails.
        reset().onConfirmClicked("nobody@example.com")
        kids.await("onUserNotFound")
        register("ann@example.com")
        reset().onConfirmClicked("ann@example.com")
        assertEquals(listOf("ann@example.com"), kids.await("onSuccessSent"))
        // The server has recorded a reset only for the registered email.
        assertEquals(listOf("ann@example.com"), kids.api.resetEmails)
    }

    @Test
    fun understandablyOnTheSentResetDialogReturnsToTheLoginOnly() {
        kids.parentWithWatch()
        val activity = kidsLoginFromTheEmptyScreen()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        activity.findViewById<EditText>(R.id.et_login).setText("ann@example.com")
        // The email is typed on the login screen before opening the reset screen, and confirm is
        // clicked there without typing again.
        activity.findViewById<View>(R.id.forgot_password).performClick()
        kids.idleUntil { activity.findViewById<View?>(R.id.btn_confirm) != null }
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming goes through the server, so the test waits until a dialog is showing.
        kids.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Clicks the first button in the dialog's buttons container.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.buttons_container).getChildAt(0).performClick()
        kids.idleUntil { nav.currentDestination?.id != R.id.passwordResetFragment }
        // A last idle lets any further navigation run. The check then shows the app stopped at the
        // login and went no further.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.kidsLoginFragment, nav.currentDestination?.id)
    }

    @Test
    fun aChildWithAWatchAddedByCodeShowsTheWatchOnTheKidsMainScreen() {
        register("ann@example.com")
        createChild()
        // The watch must be online before binding.
        kids.api.watchOnline("123456789012345", battery = 55)
        // The first argument is empty, and the watch is identified by its code alone.
        addDevice().addDevice("", "123456789012345")
        kids.await("onAddSuccess")

        kids.attach<KidsMainView, _>(KidsMainFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        // The main screen's single updateWatch argument carries the watch's battery and the new
        // child's name.
        val watch = kids.await("updateWatch").single() as WatchViewItem
        assertEquals(listOf(55, "Маша"), listOf(watch.battery, watch.childName))
    }

    @Test
    fun bindingAWatchThatCannotBeBoundShowsItsMessage() {
        register("ann@example.com")
        createChild()
        val code = "123456789012345"
        // No watch with this code is online, so the first attempt fails with the check-internet
        // message.
        addDevice().addDevice("", code)
        assertEquals(R.string.error_check_internet_on_kids_watch, (kids.await("onAddError").single() as IError).errorResource)
        kids.calls.clear()
        // Child 99 belongs to parent 99, not to the signed-in user. Once the watch is online and
        // bound to that child, the second attempt meets a watch already bound elsewhere.
        kids.api.children += KidsApiServer.Child(99, 99, "Петя", "9")
        kids.api.watchOnline(code).childId = 99
        addDevice().addDevice("", code)
        assertEquals(R.string.error_this_watch_already_binded, (kids.await("onAddError").single() as IError).errorResource)
        // After both failures, the stored child still has no watch.
        assertEquals(null, runBlocking { dao.getUserDbItem() }!!.children.single().watchDbItem)
    }

    @Test
    fun anEmptyEmailIsRefusedBeforeAnyRequest() {
        // A blank email is refused inside the presenter. After 100 ms of looper time there is no
        // view call and no server request.
        reset().onConfirmClicked(" ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(emptyList<Any>(), kids.calls)
        assertEquals(0, kids.server.requestCount)
    }
}
