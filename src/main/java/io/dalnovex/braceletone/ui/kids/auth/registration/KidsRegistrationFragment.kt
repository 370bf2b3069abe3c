/*
 * Shows the kids registration form and sends the trimmed name and email to the presenter when Next
 * is pressed. It then shows per-field errors or moves on, depending on what the presenter reports
 * back.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration

import android.os.Bundle

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentRegistrationKidsBinding
import io.dalnovex.braceletone.helpers.gone
import io.dalnovex.braceletone.helpers.visible
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.dalnovex.braceletone.ui.kids.base.invalid
import io.dalnovex.braceletone.ui.kids.base.valid

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsRegistrationFragment : KidsBaseFragment<FragmentRegistrationKidsBinding>(
    FragmentRegistrationKidsBinding::inflate,
    R.layout.fragment_registration_kids
), KidsRegistrationView {

    /**
     * Dagger fills this field in onCreate, and it is also marked for Moxy, which writes its
     * presenter into it through the generated binder.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: KidsRegistrationPresenter

    /**
     * Hands Moxy the Dagger-built instance, so Moxy keeps that object instead of constructing one.
     */
    @ProvidePresenter
    fun provideKidsRegistrationPresenter(): KidsRegistrationPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that presenter is already set if creation in the
        // superclass reads it through provideKidsRegistrationPresenter.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentRegistrationKidsBinding.initListeners() {
        btnNext.setOnClickListener {
            // Both fields are trimmed, so input made only of spaces arrives empty and gets the
            // empty-field error.
            presenter.sendVerificationCode(
                etName.text.toString().trim(),
                etEmail.text.toString().trim()
            )
        }
        btnGoLogin.setOnClickListener {
            router.navigateLoginFromRegistration()
        }
    }

    /**
     * Each error handler marks one field and shows its message; the presenter clears earlier
     * errors first through onValidFields.
     */
    override fun onEmptyName() {
        binding.etName.invalid()
        binding.tvErrorName.visible()
        binding.tvErrorName.setText(R.string.error_name_empty)
    }

    override fun onEmptyEmail() {
        binding.etEmail.invalid()
        binding.tvErrorEmail.visible()
        binding.tvErrorEmail.setText(R.string.error_email_empty)
    }

    override fun onInvalidName() {
        binding.etName.invalid()
        binding.tvErrorName.visible()
        binding.tvErrorName.setText(R.string.error_name_valid)
    }

    override fun onInvalidEmail() {
        binding.etEmail.invalid()
        binding.tvErrorEmail.visible()
        binding.tvErrorEmail.setText(R.string.error_email_valid)
    }

    override fun onValidFields() {
        binding.etName.valid()
        binding.etEmail.valid()
        binding.tvErrorName.gone()
        binding.tvErrorEmail.gone()
    }

    override fun onSentCode() {
        // Reads the fields again with the same trimming, so the values passed on match those the
        // presenter just checked.
        router.navigateKidsDataFromRegistration(
            binding.etName.text.toString().trim(),
            binding.etEmail.text.toString().trim()
        )
    }
}
