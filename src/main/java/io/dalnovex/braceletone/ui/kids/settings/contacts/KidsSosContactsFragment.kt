/*
 * Shows the child's single SOS phone number and lets the user edit, save or delete it through the
 * Moxy presenter KidsSosContactsPresenter. initData asks the presenter for the number, and
 * onSosNumbersReceived then either shows it read-only or opens the field for input. The edit
 * button opens a picker dialog, and setupReceivers reads its answer from the back stack entry's
 * saved state. Every save or delete locks the screen through uiBlocker, and onSuccess or
 * onSuccessDelete unlocks it when the presenter reports back.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.navigation.fragment.findNavController

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.custom.PhoneNumberInputFilter
import io.dalnovex.braceletone.custom.PhoneNumberInputManager
import io.dalnovex.braceletone.databinding.FragmentSosKidsBinding
import io.dalnovex.braceletone.domain.models.kids.api.SosNumbersApiItem
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsSosContactsFragment: KidsBaseFragment<FragmentSosKidsBinding>(
    FragmentSosKidsBinding::inflate,
    R.layout.fragment_sos_kids
), KidsSosContactsView {
    @Inject
    @InjectPresenter
    lateinit var presenter: KidsSosContactsPresenter
    @ProvidePresenter
    fun provideKidsContactsPresenter(): KidsSosContactsPresenter {
        return presenter
    }

    /**
     * presenter is lateinit, so injection must come before super.onCreate;
     * provideKidsContactsPresenter would throw if it were called before this line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        presenter.getSosNumber()
    }

    override fun FragmentSosKidsBinding.initViews() {
        include.title.setText(R.string.sos)
        uiBlocker = UiBlocker(
            root,
            listOf(btnDone, include.close, bttnEdit),
            listOf(etSosNumber)
        )
    }

    override fun FragmentSosKidsBinding.initListeners() {
        include.close.setOnClickListener {
            router.popBackStack()
        }

        bttnEdit.setOnClickListener {
            router.navigateDialogPickerFromSosContact(getString(R.string.actions_with_sos_number))
        }

        // An enabled field means the user is editing, so Done saves the number as a one-element
        // list; a read-only field makes Done simply go back.
        btnDone.setOnClickListener {
            if (etSosNumber.isEnabled) {
                uiBlocker?.lockScreen()
                presenter.sendSosNumbers(listOf(etSosNumber.text.toString()))
            } else {
                popBack()
            }
        }
        setupReceivers()

        val phoneNumberApi = PhoneNumberUtil.createInstance(requireContext())
        val phoneNumberMaskManager = PhoneNumberInputManager(phoneNumberApi, binding.etSosNumber)
        // The += appends to any filters already on the field instead of replacing them, and
        // LengthFilter caps the text at 14 characters.
        binding.etSosNumber.filters += arrayOf(
            PhoneNumberInputFilter(),
            InputFilter.LengthFilter(14)
        )
        binding.etSosNumber.addTextChangedListener(phoneNumberMaskManager)
    }

    // Handles the action chosen in the SOS number picker dialog
    private fun setupReceivers() {
        // Only "delete" and "edit" start an action; any answer first closes the picker if it is
        // still the current destination.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("answer")?.observe(viewLifecycleOwner) { action ->
            val currentDestination = findNavController().currentDestination?.id
            if (currentDestination == R.id.dialogPickContact) {
                popBack()
            }
            if (action == "delete") {
                uiBlocker?.lockScreen()
                presenter.deleteSosNumbers()
            } else if (action == "edit") {
                toggleEditText(true)
            }
        }
    }

    /**
     * The edit button is hidden while the field is editable and shown while it is read-only, so
     * only one editing control is ever visible.
     */
    private fun toggleEditText(enabled: Boolean) {
        binding.etSosNumber.isEnabled = enabled
        if (enabled)
            binding.bttnEdit.visibility = View.GONE
        else binding.bttnEdit.visibility = View.VISIBLE
    }

    override fun onSosNumbersReceived(sosNumber: SosNumbersApiItem) {
        val firstSos = sosNumber.sosNumbers.firstOrNull()
        // Only an exact empty first entry opens the field for input. For example, a list holding
        // "+100" shows that number read-only.
        if (firstSos != "") {
            binding.etSosNumber.setText(firstSos)
            toggleEditText(false)
        }else toggleEditText(true)
    }

    /**
     * text is a string resource id passed to notifySnackbar; unlocking here releases the lock
     * taken when Done was pressed.
     */
    override fun onSuccess(text: Int) {
        toggleEditText(false)
        uiBlocker?.unlockScreen()
        notifySnackbar(text)
    }

    override fun onSuccessDelete() {
        // Clears the field and opens it for input, because no number remains after deletion.
        binding.etSosNumber.setText("")

        uiBlocker?.unlockScreen()
        toggleEditText(true)
        notifySnackbar(R.string.delete_sos_number_success)
    }
}
