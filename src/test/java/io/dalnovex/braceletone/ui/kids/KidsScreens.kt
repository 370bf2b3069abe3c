/*
 * Builds the kids screens' presenters against a MockWebServer whose dispatcher is KidsApiServer,
 * and publishes its URL as the kids.api.url system property. Each attached presenter gets a
 * java.lang.reflect.Proxy view that appends every method name and its arguments to calls. Tests
 * read those calls with await, which loops idleUntil so background threads and the main looper can
 * progress. parentWithWatch only seeds the server. signedInWithWatch also logs in, opens the main
 * screen and then empties calls. close must run after each test to stop the server and drop the
 * property and the event bus state.
 */
package io.dalnovex.braceletone.ui.kids

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import androidx.test.core.app.ApplicationProvider
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.resetEventBus
import io.dalnovex.braceletone.domain.models.kids.api.RegistrationApiItem
import io.dalnovex.braceletone.kidsapi.KidsApiServer
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginFragment
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginView
import io.dalnovex.braceletone.ui.kids.main.KidsMainFragment
import io.dalnovex.braceletone.ui.kids.main.KidsMainView
import java.lang.reflect.Proxy
import java.time.Duration
import moxy.MvpPresenter
import moxy.MvpView
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The kids screens' presenters as Dagger gives them, each on a view that records its calls, against the kids server stand-in. */
class KidsScreens {
    val api = KidsApiServer()
    /**
     * The property is set while this object is constructed, so it exists before any presenter in
     * the test is built.
     */
    val server = MockWebServer().apply { dispatcher = api; start() }
        .also { System.setProperty("kids.api.url", it.url("/").toString()) }
    /**
     * Each entry pairs a view method name with its arguments, in call order, for every attached
     * view together. Tests clear it between steps so later counts start from zero.
     */
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    fun close() {
        server.shutdown()
        // Removing the property keeps one test's server URL from leaking into the next test.
        System.clearProperty("kids.api.url")
        resetEventBus()
    }

    // Moxy holds its views weakly: these are kept here as a screen keeps itself
    val views = mutableListOf<MvpView>()

    /**
     * The reified V supplies the interface the proxy implements. hashCode, equals and toString
     * answer by identity, so each view is a distinct object. Every other method is recorded and
     * returns null, which only suits view methods that return Unit or a nullable type.
     */
    inline fun <reified V : MvpView, P : MvpPresenter<V>> attach(presenter: P): P = presenter.apply {
        val view = Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "view"
                else -> null.also { calls += m.name to (args?.toList() ?: emptyList()) }
            }
        } as V
        views += view
        attachView(view)
    }

    /** Alternates real waiting (Room and OkHttp work on their own threads) with running the main looper until [done]. */
    fun idleUntil(done: () -> Boolean) {
        // After 30 seconds it stops without failing. Callers check the condition again and throw
        // their own AssertionError.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Each pass advances the paused main looper by 100 ms, running posted messages and any
            // delayed ones that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The app as Android starts it from the launcher. */
    fun startApp(): LaunchActivity {
        val app = ApplicationProvider.getApplicationContext<BraceletApp>()
        // The launcher intent goes through setup(), so create, start and resume run in order as on
        // a real launch.
        return Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    /** The view of the screen or dialog [activity] shows on top, waiting for it to be the destination [id]. */
    fun shown(activity: LaunchActivity, id: Int): View {
        // The fragment's view is returned only once the navigation controller also reports id, so
        // a screen that is leaving does not match.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // navigate() moves the destination at once and commits the fragment later: the commit is run first
        val top = { host.childFragmentManager.run { executePendingTransactions(); fragments.lastOrNull()?.view }
            ?.takeIf { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == id } }
        idleUntil { top() != null }
        return top() ?: throw AssertionError("not on ${activity.resources.getResourceEntryName(id)}")
    }

    /** Clicks the [row]th row of [list], laid out tall enough to hold it, once the row is there. */
    fun clickRow(list: RecyclerView, row: Int) {
        // A RecyclerView with no size binds no rows, so the list is laid out 1080 wide by 10000
        // tall. The layout is redone on every poll so rows from data that arrives later appear.
        val holder = { list.run { measure(0, 0); layout(0, 0, 1080, 10000); findViewHolderForAdapterPosition(row) } }
        idleUntil { holder() != null }
        (holder() ?: throw AssertionError("no row $row in ${list.resources.getResourceEntryName(list.id)}")).itemView.performClick()
    }

    /** What the view got in its [count]th call of [name], waiting for it. */
    fun await(name: String, count: Int = 1): List<Any?> {
        // count is 1-based, so count 2 is the second call of name. Earlier calls stay in calls, so
        // counts keep adding up until calls is cleared.
        val nth = { calls.filter { it.first == name }.getOrNull(count - 1) }
        idleUntil { nth() != null }
        return nth()?.second ?: throw AssertionError("no $name, got $calls")
    }

    /** A parent on the server whose child's watch is bound and online. */
    fun parentWithWatch(code: String = "123456789012345"): KidsApiServer.Watch {
        // The server user is the registration JSON with id 1 added, and that id is the parent id
        // the child below refers to.
        val user = Gson().toJsonTree(RegistrationApiItem("ann@example.com", "Анна", "", "", "", "", "", "secret12")).asJsonObject
            .apply { addProperty("id", 1) }
        api.users += KidsApiServer.User(1, user, "secret12")
        // Child 2 belongs to parent 1.
        api.children += KidsApiServer.Child(2, 1, "Маша", "7")
        // The watch reports battery 55 and is bound to child 2. Its position is set on the next
        // line and read back by the dashboard test.
        val watch = api.watchOnline(code, battery = 55).apply { childId = 2 }
        api.watchPosition(code, 55.75, 37.62)
        return watch
    }

    /** That parent logged in, the watch shown on the kids main screen. */
    fun signedInWithWatch(): KidsApiServer.Watch {
        val watch = parentWithWatch()
        // A fragment is made only to take its injected presenter, which is then attached to a
        // recording view.
        attach<KidsLoginView, _>(KidsLoginFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
            .login("ann@example.com", "secret12")
        await("onLoginSuccess")
        attach<KidsMainView, _>(KidsMainFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        await("updateWatch")
        // Clears the login and first updateWatch calls so tests count their own calls from one.
        calls.clear()
        return watch
    }
}
