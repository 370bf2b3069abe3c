/*
 * Presenter for a child's contact list: it checks form input, calls the contacts repository on the
 * IO dispatcher, then switches to Main to send results or errors to the view state. fetchContacts
 * fills the cached contacts list and also finds childItem in the current user by the stored kid
 * id, which whiteListState reads. clickOnContact must set selectedContact before updateContact,
 * deleteContact or clickOnContactForEditing can act. setRejectingCalls changes the call-rejection
 * flag, flips the view switch back on failure and, on success, writes the changed child into the
 * cached current user.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository
import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.domain.models.kids.api.ContactApiItem
import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.braceletone.ui.base.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class KidsContactsPresenter @Inject constructor(
    private val kidsContactsRepository: KidsContactsRepository,
    private val kidsUsersRepository: KidsUsersRepository,
    private val plainStore: PlainStore
) : BasePresenter<KidsContactsView>() {

    /**
     * Null until fetchContacts finds the child whose id equals plainStore.storeKidId;
     * setRejectingCalls changes and saves it only while it is non-null.
     */
    private var childItem: ChildDbItem? = null
    private var selectedContact: ContactItem? = null

    /**
     * Holds the last list loaded by fetchContacts; sendContact shows a combined list but leaves
     * this one unchanged.
     */
    private var contacts = arrayListOf<ContactResponseApiItem>()

    fun sendContact(name: String?, phoneNumber: String?) {
        // isNullOrEmpty rejects both null and "", so an incomplete form gives the local
        // fields_empty error and sends no request.
        if (name.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
            viewState.onError(ErrorFactory.createLocalFromRes(R.string.fields_empty))
        } else {
            presenterScope.launch(Dispatchers.IO) {
                kidsContactsRepository.sendContact(
                    ContactApiItem(
                        name = name,
                        phone = phoneNumber
                    )
                ).run {
                    withContext(Dispatchers.Main) {
                        if (isSuccessful) {
                            data?.body()?.let {
                                // The view gets the cached list joined with the response body,
                                // while contacts itself keeps its old content until the next
                                // fetchContacts.
                                viewState.onReceivedContacts(contacts + it, whiteListState)
                                viewState.onSuccess(R.string.contact_number_successfully_sent)
                            }
                        } else {
                            viewState.onError(this@run.error!!)
                        }
                    }
                }
            }
        }
    }

    fun updateContact(name: String?, phoneNumber: String?) {
        if (name.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
            viewState.onError(ErrorFactory.createLocalFromRes(R.string.fields_empty))
        } else {
            // With no selected contact, or one whose id is null, nothing is sent and no message is
            // shown.
            selectedContact?.id?.let {
                presenterScope.launch(Dispatchers.IO) {
                    kidsContactsRepository.updateContact(
                        ContactApiItem(
                            name = name,
                            phone = phoneNumber
                        ),
                        it
                    ).run {
                        withContext(Dispatchers.Main) {
                            if (isSuccessful) {
                                data?.body()?.let {
                                    // The list is cleared first; fetchContacts runs in its own
                                    // coroutine and pushes the fresh list once it loads.
                                    viewState.onReceivedContacts(emptyList(), whiteListState)
                                    fetchContacts()
                                    viewState.onSuccess(R.string.contact_number_successfully_updated)
                                }
                            } else {
                                viewState.onError(this@run.error!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * False until fetchContacts has found the child and that child has a watchDbItem.
     */
    private val whiteListState: Boolean
        get() = childItem?.watchDbItem?.whiteListState ?: false

    fun fetchContacts() {
        presenterScope.launch(Dispatchers.IO) {
            kidsContactsRepository.getContacts().run {
                // The current user is read before the success check, so childItem is refreshed
                // even when the contacts request fails.
                val user = kidsUsersRepository.getCurrentUser()
                childItem = user?.children?.find { it.id == plainStore.storeKidId }
                withContext(Dispatchers.Main) {
                    if (isSuccessful) {
                        // A success with a null body keeps the previous list and still sends it to
                        // the view.
                        data?.body()?.let {
                            contacts.run {
                                clear()
                                addAll(it)
                            }
                        }
                        viewState.onReceivedContacts(contacts, whiteListState)
                    } else {
                        viewState.onError(this@run.error!!)
                    }
                }
            }
        }
    }

    fun deleteContact() {
        presenterScope.launch(Dispatchers.IO) {
            // With no contact selected the coroutine ends without a request or any message.
            val contact = selectedContact ?: return@launch
            kidsContactsRepository.deleteContact(contact.id).run {
                withContext(Dispatchers.Main) {
                    if (isSuccessful) {
                        viewState.onReceivedContacts(emptyList(), whiteListState)
                        fetchContacts()
                        viewState.onSuccess(R.string.contact_number_successfully_deleted)
                    } else {
                        viewState.onError(this@run.error!!)
                    }
                }
            }
        }
    }

    fun setRejectingCalls(state: Boolean) {
        // Unlike the other requests this launch names no Dispatchers.IO, so the repository call
        // runs on the scope's own dispatcher.
        presenterScope.launch {
            val response = kidsContactsRepository.changeRejectCallsState(state)

            handleCallResult(response, {
                // The success branch updates childItem only once fetchContacts has set it with a
                // watchDbItem; before that nothing is changed.
                childItem = childItem?.copy(
                    watchDbItem = childItem?.watchDbItem?.copy(
                        whiteListState = state
                    )
                )
            }, onError = {
                viewState.onError(response.error!!)
                viewState.onChangedRejectingCallsState(!state)
            })

            // Store the updated child in the cached current user
            if (!response.isSuccessful) return@launch
            // Reached only after a successful change and with a known child; the user copy
            // replaces the child with the same id and keeps every other child as it was.
            val child = childItem ?: return@launch
            val user = kidsUsersRepository.getCurrentUser() ?: return@launch
            val updatedUser = user.copy(
                children = user.children.map {
                    if (it.id == child.id) child else it
                }
            )
            kidsUsersRepository.updateCurrentUser(updatedUser)
        }
    }

    fun clickOnContactForEditing() {
        val name = selectedContact?.name
        val phone = selectedContact?.phone
        // Editing opens only when the selected contact has both a name and a phone; with no
        // selection both are null and fields_empty is shown.
        if (name.isNullOrEmpty() || phone.isNullOrEmpty())
            viewState.onError(ErrorFactory.createLocalFromRes(R.string.fields_empty))
        else
            viewState.navigateToEdit(name, phone)
    }

    fun clickOnContact(contactItem: ContactItem) {
        // Kept for the edit, update or delete chosen later from the pick dialog.
        selectedContact = contactItem
        viewState.navigateToDialogPick()
    }

}
