/*
 * Collects a child's name, email and password for registration, pre-filling name and email from
 * the navigation arguments and reacting to the presenter's callbacks. onCreate injects the
 * presenter through the app component, and provideKidsDataPresenter hands that same instance to
 * Moxy. initListeners hides the access-code block and wires Next to presenter.register with
 * trimmed field values, locking the screen first. The presenter then drives onLoading/onLoaded,
 * navigates on success, or unlocks the screen and shows errors. A watcher on the password field
 * updates the strength indicator and disables the confirmation field while the password is empty.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDataKidsBinding
import io.dalnovex.braceletone.helpers.gone
import io.dalnovex.braceletone.helpers.visible
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.auth.PasswordError
import io.dalnovex.braceletone.ui.kids.auth.PasswordStrength
import io.dalnovex.braceletone.ui.kids.auth.togglePasswordVisibility
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsDataFragment :
    KidsBaseFragment<FragmentDataKidsBinding>(FragmentDataKidsBinding::inflate, R.layout.fragment_data_kids),
    KidsDataView {

    /**
     * Dagger sets this field in onCreate, and Moxy sets it again through the binder, which
     * receives the instance returned by provideKidsDataPresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: KidsDataPresenter

    @ProvidePresenter
    fun provideKidsDataPresenter(): KidsDataPresenter {
        return presenter
    }

    private val args by navArgs<KidsDataFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set when the
        // base class starts up; reading it earlier throws UninitializedPropertyAccessException.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun FragmentDataKidsBinding.initViews() {
        etName.setText(args.fieldName)
        etEmail.setText(args.fieldEmail)

        // The next button locks these views, and both error callbacks unlock them.
        uiBlocker = UiBlocker(
            root, listOf(
                btnGoLogin,
                btnNext,
                btnSecondShowhidepass,
                btnShowHidePass
            ), listOf(
                etAccessCode,
                etEmail,
                etName,
                etPassword,
                etSecondPass
            )
        )
    }

    override fun FragmentDataKidsBinding.initListeners() {
        hideAccessInput()
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val strength = PasswordStrength.calculate(s?.toString())
                tvPassLevel.setText(getString(strength.msg))
                imgPassLevel.setBackgroundResource(strength.imageRes)

                // Example: deleting the last password character yields EMPTY, so the confirmation
                // field is disabled and cleared, and register then receives an empty confirmation.
                val isEmpty = strength == PasswordStrength.EMPTY
                etSecondPass.isEnabled = !isEmpty
                if (isEmpty) etSecondPass.text.clear()
                // Any password edit removes a mismatch message that is currently shown.
                hideErrors()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        etSecondPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                hideErrors()
            }

        })
        btnShowHidePass.setOnClickListener {
            btnShowHidePass.togglePasswordVisibility(
                etPassword
            )
        }
        btnSecondShowhidepass.setOnClickListener {
            btnSecondShowhidepass.togglePasswordVisibility(
                etSecondPass
            )
        }
        btnGoLogin.setOnClickListener {
            router.navigateLoginFromRegData()
        }
    }

    override fun onLoading() {
        binding.progress.visible()
        // The button text is blanked while the progress view is visible, and onLoaded restores
        // R.string.next.
        binding.btnNext.text = ""
    }

    override fun onLoaded() {
        binding.progress.gone()
        binding.btnNext.setText(R.string.next)
    }

    override fun onRegisterSuccess() {
        router.navigateCreateChildProfileFromRegistrationData()
    }

    override fun onRegisterError(error: IError) {
        // The screen must be unlocked here, or the user could not correct the fields and press
        // Next again.
        uiBlocker?.unlockScreen()
        onError(error)
    }


    override fun onPasswordsError(passwordError: PasswordError) {
        uiBlocker?.unlockScreen()
        when (passwordError) {
            is PasswordError.NotTheSame -> {
                binding.tvPassError.text = getText(R.string.pass_error_not_equals)
                binding.tvPassError.visibility = View.VISIBLE
            }
            is PasswordError.SomePassEmpty -> {
                binding.tvPassError.text = getText(R.string.pass_error_empty)
                binding.tvPassError.visibility = View.VISIBLE
            }
            // The screen is unlocked for this case too, but no message is shown.
            PasswordError.OldEqualNew -> Unit
        }
    }

    fun hideErrors() {
        if (binding.tvPassError.visibility == View.VISIBLE) binding.tvPassError.visibility = View.GONE
    }

    // Shows the password fields instead of the access code field and wires the "next" button to registration
    private fun hideAccessInput() {
        binding.relCode.gone()
        binding.relPass.visible()
        // Arguments go in the order name, access code, email, password, confirmation; the hidden
        // access-code field still sends whatever text it holds.
        binding.btnNext.setOnClickListener {
            uiBlocker?.lockScreen()
            presenter.register(
                binding.etName.text.toString().trim(),
                binding.etAccessCode.text.toString().trim(),
                binding.etEmail.text.toString().trim(),
                binding.etPassword.text.toString().trim(),
                binding.etSecondPass.text.toString().trim()
            )
        }
    }
}
