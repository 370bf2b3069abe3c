/*
 * Presenter for the family settings screen. It loads the current user off the main thread and
 * hands it to the view state. After deleting or renaming a child, it passes the repository result
 * to the base handleCallResult, with a callback that reloads the family.
 */
package io.dalnovex.braceletone.ui.kids.settings.family

import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class FamilyPresenter @Inject constructor(
    private val kidsUsersRepository: KidsUsersRepository
) : BasePresenter<FamilyView>() {


    fun getFamilyData() {
        // Reads on the IO dispatcher and switches to Main before touching viewState. A null user
        // is silently ignored, so the screen keeps its old data and gets no error.
        presenterScope.launch(Dispatchers.IO) {
            val result = kidsUsersRepository.getCurrentUser()
            withContext(Dispatchers.Main) {
                result?.let { viewState.onFamilyInfoReceived(it) }
            }
        }
    }

    fun deleteChild(childItem: ChildViewItem) {
        presenterScope.launch {
            handleCallResult(kidsUsersRepository.deleteChild(childItem), { getFamilyData() })
        }
    }

    fun updateName(childItem: ChildViewItem) {
        presenterScope.launch {
            handleCallResult(kidsUsersRepository.updateChild(childItem), { getFamilyData() })
        }
    }
}
