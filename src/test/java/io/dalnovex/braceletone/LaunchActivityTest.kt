/*
 * Robolectric tests of where the app lands on launch and of how long the Bluetooth state receiver
 * stays registered. firstScreen starts LaunchActivity from the package's launcher intent, waits
 * for navigation to leave the splash fragment, and returns the destination it reached. Each
 * routing test first stores one kind of record in the app database (nothing, a band, or a kids
 * account) and expects the matching screen.
 */
package io.dalnovex.braceletone

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import org.junit.After
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app as Android starts it: BraceletApp, then LaunchActivity from the launcher intent, routed by the splash. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    /**
     * Runs after every test, so EventBus state from one activity doesn't carry into the next test.
     */
    @After
    fun tearDown() = resetEventBus()

    private val app: BraceletApp = ApplicationProvider.getApplicationContext()

    private fun firstScreen(): Int? {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // the splash redirects when its logo animation (loaded off the main thread) ends
        waitFor(200) { nav.currentDestination?.id != R.id.splashFragment }
        // Still the splash fragment if the wait ran out.
        return nav.currentDestination?.id
    }

    @Test
    fun oneBluetoothStateReceiverListensWhileTheActivityLives() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Counts only this receiver class among those registered for ACTION_STATE_CHANGED.
        fun receivers() = shadowOf(app).getReceiversForIntent(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
            .count { it is NotificationServiceJ.BluetoothStateReceiver }
        // Repeated pause and resume must not add a second registration.
        launch.pause().resume().pause().resume()
        assertEquals(1, receivers())
        launch.pause().stop().destroy()
        // Destroying the activity must unregister the receiver.
        assertEquals(0, receivers())
    }

    @Test
    fun nothingStoredShowsTheEmptyScreen() {
        assertEquals(R.id.emptyFragment, firstScreen())
    }

    @Test
    fun aStoredBandShowsTheMainScreen() {
        // One stored band routes past the empty screen to the dashboard.
        runBlocking { AppDatabase.buildDataSource(app).devicesDao().insert(listOf(DeviceModel(name = "R5", mac = "C0:00:00:00:00:05"))) }
        assertEquals(R.id.braceleteMainFragment, firstScreen())
    }

    @Test
    fun aStoredKidsAccountShowsTheKidsMainScreen() {
        runBlocking {
            AppDatabase.buildDataSource(app).kidsDao()
                .insert(UserDbItem(id = 1, email = "a@b.ru", password = "p", firstName = "А", lastName = "Б", middleName = "",
                    emailVerifiedAt = "", emailCode = "", resetPasswordCode = ""))
        }
        assertEquals(R.id.kidsMainFragment, firstScreen())
    }
}
