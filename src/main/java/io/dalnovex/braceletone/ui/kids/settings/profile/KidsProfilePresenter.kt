/*
 * Loads and stores the kid profile for KidsProfileFragment through KidsUsersRepository, reading on
 * the IO dispatcher and delivering to the view on Main.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile

import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
class KidsProfilePresenter @Inject constructor(
    private val kidsUsersRepository: KidsUsersRepository,
) : MvpPresenter<KidsProfileView>() {

    fun getKidProfileInfo() {
        presenterScope.launch(Dispatchers.IO) {
            val avatarUri = kidsUsersRepository.getCurrentProfileInfo().avatarUri
            val user = kidsUsersRepository.getCurrentUser()
            withContext(Dispatchers.Main) {
                // Null when there is no user, no children, or no child with the selected id.
                val kidName = user?.children?.find { it.id == kidsUsersRepository.selectedChildId }?.name
                val email = user?.email
                // userId, userName and kidId stay null.
                viewState.onProfileInfoReceived(KidProfileInfo(kidName = kidName, avatarUri = avatarUri, email = email))
            }
        }
    }

    fun saveAvatar(uri: String) {
        presenterScope.launch(Dispatchers.IO) {
            // Copies the stored profile so that only avatarUri changes; the view is not notified.
            val profileInfo = kidsUsersRepository.getCurrentProfileInfo().copy(avatarUri = uri)
            kidsUsersRepository.updateProfileInfo(profileInfo)
        }
    }
}
