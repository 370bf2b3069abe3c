/*
 * Checks the two password fields of the kids registration form and, when they match, sends a
 * registration request through KidsAuthRepository in a coroutine tied to the presenter's lifetime.
 * Results reach the screen only through viewState, so Moxy holds them while no view is attached
 * and delivers them when one attaches.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data

import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.domain.models.kids.api.RegistrationApiItem
import io.dalnovex.braceletone.ui.kids.auth.PasswordError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
class KidsDataPresenter @Inject constructor(
    private val kidsAuthRepository: KidsAuthRepository,
) : MvpPresenter<KidsDataView>() {
    fun register(
        name: String,
        accessCode: String,
        email: String,
        password: String,
        secondPassword: String
    ) {
        // Both fields must be non-empty before they are compared. For example, password "abc" with
        // an empty second field takes the else branch and yields SomePassEmpty(false, true).
        if (password.isNotEmpty() && secondPassword.isNotEmpty()) {
            if (password != secondPassword) {
                viewState.onPasswordsError(PasswordError.NotTheSame)
            } else {
                // Arguments are passed by position, with fixed literals filling several fields, so
                // the order must match the constructor of RegistrationApiItem.
                val passwordRegistration = RegistrationApiItem(
                    email,
                    name,
                    "last_name",
                    "middle_name",
                    "string",
                    accessCode,
                    "string",
                    password
                )

                // presenterScope is cancelled when the presenter is destroyed, which also cancels
                // a pending request.
                presenterScope.launch {
                    val loginResult = kidsAuthRepository.register(passwordRegistration)

                    // View commands are sent on the main thread, wherever the repository call
                    // resumes.
                    withContext(Dispatchers.Main) {
                        if (loginResult.isSuccessful) {
                            viewState.onRegisterSuccess()
                        } else {
                            viewState.onRegisterError(loginResult.error!!)
                        }
                    }
                }
            }
        } else {
            viewState.onPasswordsError(
                PasswordError.SomePassEmpty(
                    password.isEmpty(),
                    secondPassword.isEmpty()
                )
            )
        }
    }
}
