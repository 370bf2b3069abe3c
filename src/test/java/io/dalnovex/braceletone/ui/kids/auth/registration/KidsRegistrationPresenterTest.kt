/*
 * Drives KidsRegistrationPresenter directly with a proxy view that records method names only. One
 * test checks which validation answer sendVerificationCode gives for each name and email. The
 * other checks that a reattached view is not told onSentCode again. Each answer comes from a fresh
 * presenter, so attempts share no state.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KidsRegistrationPresenterTest {

    // A view that notes in [calls] the name of each method called on it
    private fun view(calls: MutableList<String>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KidsRegistrationView::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "view"
                else -> null.also { calls += method.name }
            }
        } as KidsRegistrationView

    // The view's answer to one registration attempt
    private fun answerTo(name: String, email: String): String {
        val calls = mutableListOf<String>()
        // Only the last recorded call is taken as the answer, so calls made during attach do not
        // affect the result.
        KidsRegistrationPresenter().apply { attachView(view(calls)) }.sendVerificationCode(name, email)
        return calls.last()
    }

    @Test
    fun nameAndEmailAreCheckedBeforeTheCodeIsSent() {
        // A hyphenated two-word Cyrillic name and a dotted email address are both accepted.
        assertEquals("onSentCode", answerTo("Анна-Мария Петрова", "anna.petrova@mail.ru"))
        // A Latin name with a digit is rejected as a name.
        assertEquals("onInvalidName", answerTo("Anna1", "anna@mail.ru"))
        // Two spaces between the words make the name invalid.
        assertEquals("onInvalidName", answerTo("Анна  Петрова", "anna@mail.ru"))
        // An email domain without a dot is rejected.
        assertEquals("onInvalidEmail", answerTo("Анна", "anna@mail"))
        // An email with a space instead of the at sign is rejected.
        assertEquals("onInvalidEmail", answerTo("Анна", "anna mail.ru"))
        // An empty email gets its own answer, separate from an invalid one.
        assertEquals("onEmptyEmail", answerTo("Анна", ""))
    }

    @Test
    fun aViewBackOnTheScreenAfterTheCodeWasSentIsNotSentOnAgain() {
        val presenter = KidsRegistrationPresenter()
        val first = view(mutableListOf())
        presenter.attachView(first)
        presenter.sendVerificationCode("Анна", "anna@mail.ru")
        // Detaching before attaching a new view copies leaving for the next screen.
        presenter.detachView(first)
        // The user comes back from the next screen
        val calls = mutableListOf<String>()
        presenter.attachView(view(calls))
        // Only onSentCode is filtered, so other calls made on reattach do not fail the check.
        assertEquals(emptyList<String>(), calls.filter { it == "onSentCode" })
    }
}
