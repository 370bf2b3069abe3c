/*
 * Shows the kids login screen and passes its input to KidsLoginPresenter, whose answer comes back
 * through the KidsLoginView callbacks. A click on Next sends the trimmed credentials and locks the
 * screen. Success then routes to child creation, device pairing or the main screen. Only an error
 * unlocks the screen; the success path navigates away.
 */
package io.dalnovex.braceletone.ui.kids.auth.login

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentLoginKidsBinding
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.auth.togglePasswordVisibility
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsLoginFragment : KidsBaseFragment<FragmentLoginKidsBinding>(
    FragmentLoginKidsBinding::inflate,
    R.layout.fragment_login_kids
), KidsLoginView {

    @Inject
    @InjectPresenter
    lateinit var presenter: KidsLoginPresenter

    @ProvidePresenter
    fun provideKidsLoginPresenter(): KidsLoginPresenter = presenter

    private val args: KidsLoginFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because provideKidsLoginPresenter returns the
        // lateinit presenter field and would throw if it were read before injection.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initArguments() {
        // Prefills the login field only when the navigation argument carries an email.
        args.email?.let { binding.etLogin.setText(it) }
    }

    override fun FragmentLoginKidsBinding.initViews() {
        val views = listOf(
            btnNext,
            forgotPassword,
            goSignup,
            showhidepass,
        )

        val editTexts = listOf(
            etLogin, etPassword
        )

        // The blocker covers the four buttons and both input fields, so nothing can be clicked or
        // edited while a login request is pending.
        uiBlocker = UiBlocker(root, views, editTexts)
    }

    override fun FragmentLoginKidsBinding.initListeners() {
        btnNext.setOnClickListener {
            presenter.login(
                etLogin.text.toString().trim(),
                etPassword.text.toString().trim()
            )
            // The lock is released only in onLoginError.
            uiBlocker?.lockScreen()
        }
        goSignup.setOnClickListener {
            router.navigateRegistrationFromLogin()
        }

        showhidepass.setOnClickListener {
            showhidepass.togglePasswordVisibility(etPassword)
        }

        forgotPassword.setOnClickListener {
            // Forwards whatever is typed in the login field, which may be empty, so the next
            // screen can prefill it.
            router.navigateForgotPassword(etLogin.text.toString().trim())
        }
    }

    override fun onLoginSuccess(hasChild: Boolean, hasWatch: Boolean) {
        // Missing children is checked first. For example, hasChild=true with hasWatch=false leads
        // to device pairing, and both true leads to the main screen.
        when {
            !hasChild -> {
                router.navigateCreateChildFragmentFromLogin()
            }
            !hasWatch -> {
                router.navigateAddDeviceFragmentFromKidsLogin()
            }
            else -> {
                router.navigateMainFragmentFromLogin()
            }
        }
    }

    override fun onLoginError(error: IError) {
        onError(error)
        uiBlocker?.unlockScreen()
    }
}
