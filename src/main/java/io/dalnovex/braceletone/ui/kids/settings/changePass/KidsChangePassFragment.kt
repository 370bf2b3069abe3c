/*
 * Lets a kid user change their password. Two text watchers refresh a strength indicator and clear
 * any shown error as the user types. The done button passes the current, new and repeated password
 * to the presenter, which validates them and answers through onPasswordsError or
 * onChangePasswordSuccess. The presenter comes from the app component in onCreate and is handed to
 * Moxy through provideKidsChangePassPresenter, so injection must happen first.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentChangePassKidsBinding
import io.dalnovex.braceletone.ui.kids.auth.PasswordError
import io.dalnovex.braceletone.ui.kids.auth.PasswordStrength
import io.dalnovex.braceletone.ui.kids.auth.togglePasswordVisibility
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsChangePassFragment :
    KidsBaseFragment<FragmentChangePassKidsBinding>(
        FragmentChangePassKidsBinding::inflate,
        R.layout.fragment_change_pass_kids
    ), KidsChangePassView {

    /**
     * Set twice with the same instance: once by the app component's injection, and once by Moxy's
     * binder, which assigns whatever provideKidsChangePassPresenter returned.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: KidsChangePassPresenter

    /**
     * Moxy calls this instead of building its own presenter, so the screen uses the injected
     * instance; reading the lateinit field before injection would throw.
     */
    @ProvidePresenter
    fun provideKidsChangePassPresenter(): KidsChangePassPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that presenter is already set when the superclass's
        // creation steps run, since these may ask Moxy to provide the presenter.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentChangePassKidsBinding.initListeners() {
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // A null Editable is passed on as a null string, and calculate decides the
                // resulting state.
                val state = PasswordStrength.calculate(s?.toString())

                tvPassLevel.setText(getString(state.msg))
                imgPassLevel.setBackgroundResource(state.imageRes)

                // Only the EMPTY state counts as no password; any other strength level enables the
                // confirmation field.
                val isEmpty = state == PasswordStrength.EMPTY

                // The confirmation field is only usable once a password has been typed
                etSecondPass.isEnabled = !isEmpty
                // Clearing the confirmation fires its own watcher, which calls hideErrors a second
                // time; that call does nothing because the error is already hidden.
                if (isEmpty) etSecondPass.text.clear()

                // Any edit dismisses the last validation message, so an error never lingers after
                // the input has changed.
                hideErrors()
            }
        })

        etSecondPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                hideErrors()
            }
        })

        // Each toggle button acts only on its own field, so the two fields can be shown or hidden
        // independently.
        btnShowHidePass.setOnClickListener {
            btnShowHidePass.togglePasswordVisibility(etPassword)
        }

        btnSecondShowhidepass.setOnClickListener {
            btnSecondShowhidepass.togglePasswordVisibility(etSecondPass)
        }

        // The texts are read at click time and no checks happen here; the presenter decides
        // whether to report an error or start the request.
        btnDone.setOnClickListener {
            presenter.changePassword(
                binding.tvPassCurrent.text.toString(),
                binding.etPassword.text.toString(),
                binding.etSecondPass.text.toString()
            )
        }

    }

    /**
     * Every variant writes its message and makes tvPassError visible; it stays visible until the
     * next edit in either password field calls hideErrors.
     */
    override fun onPasswordsError(passwordError: PasswordError) {
        when (passwordError) {
            is PasswordError.NotTheSame -> {

                binding.tvPassError.text = getText(R.string.pass_error_not_equals)
                binding.tvPassError.visibility = View.VISIBLE
            }

            is PasswordError.SomePassEmpty -> {
                // The empty-field flags carried by SomePassEmpty are not read here, so one shared
                // message covers any combination of empty fields.
                binding.tvPassError.text = getText(R.string.pass_error_empty)
                binding.tvPassError.visibility = View.VISIBLE
            }

            is PasswordError.OldEqualNew -> {
                binding.tvPassError.text = getText(R.string.pass_error_old_is_equal_new)
                binding.tvPassError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The snackbar is shown before leaving the screen.
     */
    override fun onChangePasswordSuccess() {
        notifySnackbar(R.string.change_pass_success)
        popBack()
    }

    override fun FragmentChangePassKidsBinding.initViews() {
        include.title.setText(R.string.change_password)

        include.close.setOnClickListener {
            popBack()
        }
    }


    /**
     * Hides the error only when it is visible, so repeated calls while typing change nothing.
     */
    private fun hideErrors() {
        if (binding.tvPassError.isVisible) {
            binding.tvPassError.visibility = View.GONE
        }
    }

}
