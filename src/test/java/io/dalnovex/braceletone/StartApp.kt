package io.dalnovex.braceletone

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.dalnovex.braceletone.band.BandStandIn
import io.dalnovex.braceletone.kidsapi.KidsApiServer
import io.dalnovex.braceletone.weather.WeatherServer
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): does the host's part - the band and the servers on this machine - launches the app
 * from its launcher intent and leaves the first screen under target/start/ (screen.txt, screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val kidsApi = MockWebServer().apply { dispatcher = KidsApiServer(); start() }
        val weather = MockWebServer().apply { dispatcher = WeatherServer(); start() }
        // The properties are set before the activity is built, so code that reads them while
        // showing the first screen gets the local servers; both kids URLs point at the same
        // server.
        System.setProperty("kids.api.url", kidsApi.url("/").toString())
        System.setProperty("kids.media.url", kidsApi.url("/").toString())
        System.setProperty("weather.api.url", weather.url("/").toString())
        val app: BraceletApp = ApplicationProvider.getApplicationContext()
        BandStandIn(BandStandIn.Model.R5, "C0:00:00:00:00:05", "R5").install(app)

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        // Unlike waitFor, there is no condition: all 30 rounds always run, giving 300 ms of real
        // sleep and 3 s of looper time.
        repeat(30) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText(dump(root, ""))
        // Width and height are raised to at least 1 because createBitmap rejects a zero size,
        // which a view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: ${out.absolutePath}/screen.txt, screen.png")
        kidsApi.shutdown()
        weather.shutdown()
    }

    /**
     * Writes one line per visible view, with its class name, its id entry name if it resolves and
     * its non-empty text in quotes. Children are indented by two more spaces; for example, a
     * TextView with id title and text Hi under the root gives two spaces then TextView #title
     * "Hi".
     */
    private fun dump(view: View, indent: String): String = buildString {
        // A view that is not VISIBLE is left out together with its whole subtree.
        if (view.visibility != View.VISIBLE) return@buildString
        // Ids that are not in the resources make getResourceEntryName throw, and runCatching turns
        // that into no id shown.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append(indent).append(view.javaClass.simpleName)
        id?.let { append(" #").append(it) }
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(dump(view.getChildAt(i), "$indent  "))
    }
}
