/*
 * Runs the password reset screen. The email field starts with the email from the navigation
 * arguments, and the confirm button hands the field's text to PasswordResetPresenter. The
 * presenter answers through the PasswordResetView methods here. They switch the button between a
 * progress indicator and its label, then open either a user-not-found dialog or a sent dialog that
 * leaves the screen once it is closed.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentResetPasswordBinding
import io.dalnovex.braceletone.helpers.ButtonStyle
import io.dalnovex.braceletone.helpers.DialogBuilder
import io.dalnovex.braceletone.helpers.gone
import io.dalnovex.braceletone.helpers.visible
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PasswordResetFragment :
    KidsBaseFragment<FragmentResetPasswordBinding>(
        FragmentResetPasswordBinding::inflate,
        R.layout.fragment_reset_password
    ), PasswordResetView {

    @Inject
    @InjectPresenter
    lateinit var presenter: PasswordResetPresenter

    private val args by navArgs<PasswordResetFragmentArgs>()

    @ProvidePresenter
    fun providePasswordResetPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter is set before the base
        // class runs its setup. providePasswordResetPresenter returns that field, and reading it
        // while unset throws.
        BraceletApp.appComponent.inject(this@PasswordResetFragment)
        super.onCreate(savedInstanceState)
    }

    override fun initArguments() {
        binding.apply {
            // Prefills the field so the user can confirm the address carried over from login
            // without typing it again.
            this.etEmail.setText(args.email)
        }
    }

    override fun FragmentResetPasswordBinding.initListeners() {
        binding.apply {
            btnConfirm.setOnClickListener {
                // The text is sent exactly as typed. The presenter trims it and silently ignores
                // blank input, so an empty field gives no feedback.
                presenter.onConfirmClicked(etEmail.text.toString())
            }

            back.setOnClickListener { popBack() }
        }
    }

    override fun onUserNotFound() {
        // The button action is empty, so the dialog only closes and the user stays on the screen
        // to edit the email.
        DialogBuilder(fragment = this)
            .setTitle(R.string.error_user_not_found)
            .addButton(R.string.reintroduce, ButtonStyle.Red) {}
            .build()
            .show()
    }

    /**
     * email is the untrimmed text from the field, so any spaces the user typed around it appear in
     * the dialog title.
     */
    override fun onSuccessSent(email: String) {
        DialogBuilder(fragment = this)
            .setTitle(getString(R.string.reset_pass_sent, email))
            // The button only closes the dialog; closing it, by the button or any other way, leaves
            // the screen once.
            .addButton(R.string.understandably, style = ButtonStyle.Blue) {}
            .addOnDismissListener {
                popBack()
            }
            .build()
            .show()
    }

    override fun onLoading() {
        with(binding) {
            progress.visible()
            // Blanking the label leaves only the progress indicator visible on the button.
            btnConfirm.text = String()
        }
    }

    override fun onLoaded() {
        with(binding) {
            progress.gone()
            // Sets R.string.done whatever the label was before loading.
            btnConfirm.setText(R.string.done)
        }
    }
}
