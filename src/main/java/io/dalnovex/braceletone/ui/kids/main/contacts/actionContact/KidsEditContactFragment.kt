/*
 * Shows a form for adding or editing one contact and returns the entered name and phone to the
 * screen that opened it. Navigation arguments choose the mode and prefill the fields. The save
 * button sends the trimmed values through the presenter, whose view state calls onActionContact,
 * which publishes them as a fragment result and closes the form.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact

import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.custom.PhoneNumberInputFilter
import io.dalnovex.braceletone.custom.PhoneNumberInputManager
import io.dalnovex.braceletone.databinding.FragmentAddContactBinding
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import moxy.presenter.InjectPresenter

class KidsEditContactFragment : KidsBaseFragment<FragmentAddContactBinding>(
    FragmentAddContactBinding::inflate, R.layout.fragment_add_contact
), KidsEditContactView {
    companion object {
        /**
         * The opening screen must listen on this request key; AddContact or EditContact is sent
         * under the result's mode key.
         */
        const val ActionContactRequestKey = "contact_edit_request_key"
        const val AddContact = "AddContact"
        const val EditContact = "EditContact"
    }

    @InjectPresenter
    lateinit var presenter: KidsEditContactPresenter

    private val args: KidsEditContactFragmentArgs by navArgs()

    override fun FragmentAddContactBinding.initViews() {
        include.close.setOnClickListener { popBack() }

        // Only edit mode prefills the fields from the arguments; add mode starts with empty
        // fields.
        if (args.aciton == KidsActionContactFragmentMode.MODE_ADD) {
            include.title.setText(R.string.add_contact)
        } else {
            include.title.setText(R.string.title_edit_contact)
            etName.setText(args.name)
            etPhone.setText(args.phomeNumber)
        }

        val phoneNumberUtil = PhoneNumberUtil.createInstance(requireContext())
        val phoneInputManager = PhoneNumberInputManager(phoneNumberUtil, binding.etPhone)

        etPhone.apply {
            // The new filters are appended to any existing ones, and LengthFilter caps the field
            // at 14 characters.
            filters += arrayOf<InputFilter>(PhoneNumberInputFilter(), InputFilter.LengthFilter(14))
            addTextChangedListener(phoneInputManager)
        }

        // Values are trimmed of surrounding spaces before being passed on with the mode string
        // that matches the current mode.
        btnNext.setOnClickListener {
            presenter.actionContact(
                etName.text.toString().trim(),
                etPhone.text.toString().trim(),
                if (args.aciton == KidsActionContactFragmentMode.MODE_ADD) AddContact else EditContact
            )
        }
    }

    override fun onActionContact(name: String, phone: String, mode: String) {
        // The result is set before popBack so it is already waiting when the listening screen
        // resumes.
        setFragmentResult(ActionContactRequestKey, Bundle().also { bundle ->
            bundle.putString("name", name)
            bundle.putString("phoneNumber", phone)
            bundle.putString("mode", mode)
        })
        popBack()

    }
}
