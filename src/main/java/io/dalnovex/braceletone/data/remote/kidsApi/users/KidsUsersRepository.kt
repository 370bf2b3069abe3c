/*
 * Abstracts user and child account operations for the kids section: remote calls wrapped in
 * Resource, plus locally held state for the current user, the selected child id and the child's
 * profile info.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.users

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.UserApiItem
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.ui.kids.settings.profile.KidProfileInfo
import retrofit2.Response

interface KidsUsersRepository {

    suspend fun getUsers(): Resource<List<UserApiItem>>

    suspend fun getUser(userId: Long): Resource<UserApiItem>

    suspend fun updateUser(userApiItem: UserApiItem): Resource<Response<Unit>>

    suspend fun deleteUser(userId: Long): Resource<Response<Unit>>

    suspend fun updateChild(childItem: ChildViewItem): Resource<Response<Unit>>

    suspend fun deleteChild(childItem: ChildViewItem): Resource<Response<Unit>>

    suspend fun updateCurrentUser(userDbItem: UserDbItem)

    suspend fun getCurrentUser(): UserDbItem?

    var selectedChildId: Long

    /**
     * The profile-info pair is not suspend, so it can be called outside a coroutine.
     */
    fun getCurrentProfileInfo(): KidProfileInfo

    fun updateProfileInfo(kidProfileInfo: KidProfileInfo)
}
