/*
 * Checks a change-password request in a fixed order: empty fields, then a mismatched confirmation,
 * then a new password equal to the old one. The first failing check sends one error to the view
 * and stops. Only when all checks pass does it start a coroutine that loads the stored user, sends
 * the email with the old and new passwords to the repository, and reports the result.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.domain.models.kids.api.ChangePassApiItem
import io.dalnovex.braceletone.ui.kids.auth.PasswordError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
class KidsChangePassPresenter @Inject constructor(
    private val kidsAuthRepository: KidsAuthRepository,
    val kidsDAO: KidsDAO) :
    MvpPresenter<KidsChangePassView>() {

    /**
     * Example: ("a", "b", "c") fails only the mismatch check, giving NotTheSame; ("a", "a", "a")
     * passes that check and gives OldEqualNew.
     */
    fun changePassword(oldPasswod: String, newPassword: String, newSecondPassword: String) {
        if (oldPasswod.isEmpty() || newPassword.isEmpty() || newSecondPassword.isEmpty()) {
            // The flags are passed in the order new, confirmation, old, which is not the order of
            // this method's parameters.
            viewState.onPasswordsError(
                PasswordError.SomePassEmpty(
                    newPassword.isEmpty(),
                    newSecondPassword.isEmpty(),
                    oldPasswod.isEmpty()
                )
            )
        } else {
            if (newPassword != newSecondPassword) {
                viewState.onPasswordsError(PasswordError.NotTheSame)
            } else {
                if (newPassword == oldPasswod) {
                    viewState.onPasswordsError(PasswordError.OldEqualNew)
                } else {
                    presenterScope.launch {
                        // With no stored user the coroutine ends quietly and the view gets no
                        // callback.
                        val userDbItem = kidsDAO.getUserDbItem() ?: return@launch
                        val result = kidsAuthRepository.changePassword(
                            ChangePassApiItem(userDbItem.email, oldPasswod, newPassword)
                        )
                        // View callbacks are made on the main thread.
                        withContext(Dispatchers.Main) {
                            if (result.isSuccessful) {
                                viewState.onChangePasswordSuccess()
                                // The locally stored password changes only after the server
                                // reports success, so the stored copy keeps the password the
                                // server accepted.
                                kidsDAO.insert(userDbItem.copy(password = newPassword))
                            } else {
                                viewState.onError(result.error!!)
                            }
                        }
                    }
                }
            }
        }
    }

}
