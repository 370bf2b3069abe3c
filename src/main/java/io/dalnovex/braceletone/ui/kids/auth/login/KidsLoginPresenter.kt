/*
 * Sends the login request and reduces the reply to two flags for the view. A failed reply passes
 * on its error instead.
 */
package io.dalnovex.braceletone.ui.kids.auth.login

import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.domain.models.kids.api.LoginApiItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope

class KidsLoginPresenter @Inject constructor(
    private val kidsAuthRepository: KidsAuthRepository
) : MvpPresenter<KidsLoginView>() {

    fun login(email: String, password: String) {
        val user = LoginApiItem(email, password)
        // The request runs in presenterScope, so it is tied to the presenter's lifetime and not
        // the fragment's.
        presenterScope.launch {
            val response = kidsAuthRepository.login(user)
            // View callbacks must run on the main thread
            withContext(Dispatchers.Main) {
                when(response.isSuccessful) {
                    true -> {
                        // Null data or a null child list counts as no children.
                        val hasChild = response.data?.children?.isNotEmpty() ?: false
                        // True if at least one child has a watch. For example, children with watch
                        // null and with a watch give hasChild=true and hasWatch=true.
                        val hasWatch = response.data?.children?.any {
                            it.watch != null
                        } ?: false
                        viewState.onLoginSuccess(hasChild, hasWatch)
                    }
                    false -> {
                        // Relies on a failed response always carrying an error.
                        viewState.onLoginError(response.error!!)
                    }
                }
            }
        }
    }
}
