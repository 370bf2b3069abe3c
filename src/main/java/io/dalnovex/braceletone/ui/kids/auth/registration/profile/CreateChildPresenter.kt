/*
 * Validates child profile input and sends it to the children repository. It then reports the
 * outcome to the view, and on success it records the new child as the selected one.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.profile

import android.text.TextUtils
import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenRepository
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository
import io.dalnovex.braceletone.domain.models.kids.api.ChildApiItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
@Suppress("StringLiteralDuplication", "ForbiddenComment", "TooGenericExceptionCaught")
class CreateChildPresenter
@Inject
constructor(
        private val kidsChildrenRepository: KidsChildrenRepository,
        private val kidsUsersRepository: KidsUsersRepository
) : MvpPresenter<CreateChildView>() {

    fun createChild(name: String, age: String) {
        // The age must be non-empty and contain only digits, so "7" passes while "7y" or "" leads
        // to onEmptyData. The name only needs to be non-empty, and the fragment has already
        // trimmed it.
        if (name.isNotEmpty() && age.isNotEmpty() && TextUtils.isDigitsOnly(age)) {
            val childItem = ChildApiItem(
                    name = name,
                    age = age,
            )
            presenterScope.launch {
                val response =  kidsChildrenRepository.createChildren(childItem)
                // The view-state calls and the update of the selected child id are made on the
                // main thread.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        kidsUsersRepository.selectedChildId = response.data!!.id
                        viewState.onCreateSuccess()
                    } else {
                        viewState.onCreateError(response.error)
                    }
                }
            }
        } else {
            viewState.onEmptyData()
        }
    }
}
