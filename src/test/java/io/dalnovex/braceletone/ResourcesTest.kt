/*
 * Checks the compiled resources without starting BraceletApp, because the config swaps in a plain
 * Application. Every generated view binding must inflate its layout under the app theme, and both
 * navigation graphs must parse with the expected start destinations. The binding classes are found
 * by listing the compiled databinding package on the classpath, and they are called through
 * reflection.
 */
package io.dalnovex.braceletone

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavGraphNavigator
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    /**
     * Layouts are inflated under AppTheme, so the theme attributes they reference can be resolved.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyCompiledBindingInflatesItsLayout() {
        // Lists the class files in the package directory, keeps those ending in Binding, and adds
        // one binding from the util package that lives elsewhere.
        val names = File(ClassLoader.getSystemResource("io/dalnovex/braceletone/databinding").toURI()).list()!!
            .filter { it.endsWith("Binding.class") }
            .map { "io.dalnovex.braceletone.databinding." + it.removeSuffix(".class") } +
            "io.dalnovex.util.databinding.ItemExampleBinding"
        val inflater = LayoutInflater.from(context)
        for (name in names) {
            // Calls each binding's static inflate with a throwaway FrameLayout parent and attach
            // set to false, so layout params resolve without the view being added.
            Class.forName(name).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, FrameLayout(context), false)
        }
        // Guards against the directory listing finding few or no classes, which would let the loop
        // pass with nothing inflated.
        assertTrue(names.size > 80)
        assertTrue(inflater.inflate(R.layout.fragment_settings, null).findViewById<RecyclerView>(R.id.setting_list) != null)
        val marker = inflater.inflate(R.layout.custom_marker_view, null)
        assertTrue(marker.findViewById<TextView>(R.id.tv_time) != null && marker.findViewById<TextView>(R.id.tv_count) != null)
    }

    @Test
    fun bothGraphsParseWithTheirStartDestinations() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The graphs are parsed with a hand-built provider that has the graph, fragment and dialog
        // navigators their destinations use.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)
        val main = inflater.inflate(R.navigation.nav_graph)
        assertEquals(R.id.splashFragment, main.startDestination)
        // The kids graph is nested inside the main graph, and its start destination is checked
        // there and again when it is inflated alone.
        assertEquals(R.id.kidsLoginFragment, (main.findNode(R.id.kids_graph) as NavGraph).startDestination)
        val kids = inflater.inflate(R.navigation.kids_graph)
        assertEquals(R.id.kidsLoginFragment, kids.startDestination)
        assertEquals("io.dalnovex.braceletone.ui.kids.main.KidsMainFragment",
            (kids.findNode(R.id.kidsMainFragment) as FragmentNavigator.Destination).className)
    }
}
