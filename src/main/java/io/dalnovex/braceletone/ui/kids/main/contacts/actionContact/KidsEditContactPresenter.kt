/*
 * Receives the form's values and passes them unchanged to the view state, which delivers them once
 * to the attached form.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class KidsEditContactPresenter : MvpPresenter<KidsEditContactView>() {
    fun actionContact(
        name: String,
        phone: String,
        mode: String
    ) {
        viewState.onActionContact(name, phone, mode)
    }

}
