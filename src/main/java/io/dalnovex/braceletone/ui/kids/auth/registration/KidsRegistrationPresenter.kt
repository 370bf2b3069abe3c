/*
 * Checks the registration name and email and tells the view which field is wrong, or that both
 * passed.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration

import io.dalnovex.braceletone.ui.kids.base.isValidEmail
import io.dalnovex.braceletone.ui.kids.base.isValidName

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class KidsRegistrationPresenter @Inject constructor() :
    MvpPresenter<KidsRegistrationView>() {

    /**
     * onValidFields first clears any earlier errors. The checks then stop at the first failure,
     * emptiness before format and name before email, so an empty name with an empty email reports
     * only the empty name.
     */
    fun sendVerificationCode(name: String, login: String) {
        viewState.onValidFields()
        if (name.isEmpty()) {
            viewState.onEmptyName()
            return
        }
        if (login.isEmpty()) {
            viewState.onEmptyEmail()
            return
        }
        if (!name.isValidName()) {
            viewState.onInvalidName()
            return
        }
        if (!login.isValidEmail()) {
            viewState.onInvalidEmail()
            return
        }
        viewState.onSentCode()
    }
}
