/*
 * Shows the child's contact list and lets the user add, edit or delete contacts and switch call
 * rejection, with a Moxy presenter doing the work. The presenter is injected before creation,
 * initViews and initListeners wire the views, and initData asks the presenter to fetch contacts.
 * The presenter answers through onReceivedContacts, which fills the adapter and the whitelist
 * switch. Add and edit results come back through a fragment result listener, and delete or edit
 * choices from the pick dialog through the back stack's saved state. Each result locks the screen,
 * and onSuccess unlocks it.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentContactsKidsBinding
import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.dalnovex.braceletone.ui.kids.settings.contacts.SosNumbersRecyclerAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

class KidsContactsFragment :
    KidsBaseFragment<FragmentContactsKidsBinding>(
        FragmentContactsKidsBinding::inflate, R.layout.fragment_contacts_kids
    ), KidsContactsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: KidsContactsPresenter

    @ProvidePresenter
    fun provideContactsPresenter(): KidsContactsPresenter {
        // Hands Moxy the Dagger-injected instance instead of letting it build a new presenter.
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // provideContactsPresenter returns the lateinit field, so it must be set before
        // super.onCreate, where Moxy can request the presenter.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    private val onItemClickListener = object : SosNumbersRecyclerAdapter.OnItemClickListener {
        override fun onItemClick(contactItem: ContactItem) {
            presenter.clickOnContact(contactItem)
        }
    }

    private val sosNumbersRecyclerAdapter =
        SosNumbersRecyclerAdapter(onItemClickListener)

    override fun FragmentContactsKidsBinding.initViews() {
        include.title.setText(R.string.title_contacts)

        // These controls are blocked while the screen is locked during a pending presenter call.
        uiBlocker = UiBlocker(root, listOf(rlCreate, include.close, btnDone, rvContacts), listOf())

        rvContacts.adapter = sosNumbersRecyclerAdapter
        rvContacts.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun FragmentContactsKidsBinding.initListeners() {
        include.close.setOnClickListener {
            router.popBackStack()
        }

        btnDone.setOnClickListener {
            router.popBackStack()
        }

        rlCreate.setOnClickListener {
            // The limit is five contacts and is based on the items now in the adapter. For
            // example, with five rows shown the tap only reports an error and does not navigate.
            if (sosNumbersRecyclerAdapter.itemCount >= 5) {
                onError(getString(R.string.error_five_contacts))
            } else {
                router.navigateAddContact()
            }
        }

        sWhiteSwitch.setOnClickListener {
            // Sends the switch state as it is after the click.
            presenter.setRejectingCalls(sWhiteSwitch.isChecked)
        }
        setupReceivers()
        receivedPickData()
    }

    override fun navigateToEdit(name: String, phone: String) {
        router.navigateEditContact(phone, name)
    }

    override fun initData() {
        presenter.fetchContacts()
    }

    /**
     * Receivers
     */
    private fun setupReceivers() {
        // A mode of "AddContact" creates a new contact, and any other value, including a missing
        // one, is treated as an update. The name and phone may be null from the bundle.
        setFragmentResultListener("contact_edit_request_key") { _, bundle ->
            if (bundle.getString("mode") == "AddContact") {
                uiBlocker?.lockScreen()
                presenter.sendContact(bundle.getString("name"), bundle.getString("phoneNumber"))
            } else {
                uiBlocker?.lockScreen()
                presenter.updateContact(bundle.getString("name"), bundle.getString("phoneNumber"))
            }
        }
    }

    private fun receivedPickData() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("answer")
            ?.observe(viewLifecycleOwner) {
                // Удаляем диалог
                if (findNavController().currentDestination?.id == R.id.dialogPickContact) popBack()
                // Answers other than "delete" and "edit" are ignored.
                when (it) {
                    "delete" -> {
                        uiBlocker?.lockScreen()
                        presenter.deleteContact()
                    }
                    "edit" -> presenter.clickOnContactForEditing()
                }
            }
    }

    override fun onChangedRejectingCallsState(state: Boolean) {
        binding.sWhiteSwitch.isChecked = state
    }

    override fun navigateToDialogPick() {
        router.navigateDialogPickContactFromContactsFragment(getString(R.string.contact_dialog_title))
    }

    override fun onSuccess(text: Int) {
        uiBlocker?.unlockScreen()
        notifySnackbar(text)
    }

    override fun onReceivedContacts(contacts: List<ContactResponseApiItem>, whiteListState: Boolean) {
        // The whitelist switch is set from the same response so both stay consistent.
        sosNumbersRecyclerAdapter.submitList(contacts)
        binding.sWhiteSwitch.isChecked = whiteListState
    }
}
