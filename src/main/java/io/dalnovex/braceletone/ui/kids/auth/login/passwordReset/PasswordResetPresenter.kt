/*
 * Turns a reset request into one repository call and maps its outcome onto PasswordResetView
 * callbacks. Each call to onConfirmClicked launches its own coroutine in presenterScope.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset

import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.domain.models.kids.api.ResetPassApiItem
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class PasswordResetPresenter @Inject constructor(private val kidsAuthRepository: KidsAuthRepository) :
    BasePresenter<PasswordResetView>() {
    fun onConfirmClicked(email: String) {
        // Input that is empty or only whitespace, such as "   ", returns before onLoading, so
        // nothing on screen changes.
        if (email.trim().isEmpty()) return
        presenterScope.launch {
            viewState.onLoading()

            val resetpassApiItem = ResetPassApiItem(
                email = email.trim()
            )
            val resetpass = kidsAuthRepository.resetPassword(resetpassApiItem)
            // The request carries the trimmed email, while onSuccessSent gets the text as typed.
            // An errorCode of 404 shows the user-not-found dialog. Any other error goes to
            // onError, where !! requires the error object to be present.
            handleCallResult(resetpass,
                onSuccess = {
                    viewState.onSuccessSent(email)
                },
                onError = {
                    if (it.error?.errorCode == 404) {
                        viewState.onUserNotFound()
                    } else viewState.onError(it.error!!)
                }, onFinished = {
                    viewState.onLoaded()
                }
            )
        }
    }


}
