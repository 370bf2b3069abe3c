/*
 * Wraps the remote user and child endpoints and the locally stored current user, plus a key-value
 * store holding the kid avatar and the selected child id. Every network method turns its outcome
 * into a Resource in the same way: an HTTP error response keeps its code and message, and a
 * successful one keeps its code. A null result becomes a 404 error, an HttpException keeps its
 * code, an IOException becomes -1, and any other exception becomes 404. deleteChild and
 * updateChild call the server first, then rewrite the stored user from getCurrentUser, so they
 * change local data only if a user was stored beforehand through updateCurrentUser.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.users

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenService
import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.SimpleChildApiItem
import io.dalnovex.braceletone.domain.models.kids.api.UserApiItem
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.braceletone.ui.kids.settings.profile.KidProfileInfo

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

/**
 * The key-value store backs the profile methods and selectedChildId, the DAO backs the current
 * user, and the two services handle the network calls.
 */
class KidsUsersRepositoryImpl @Inject constructor(
    private val kidsUsersService: KidsUsersService,
    private val kidsDAO: KidsDAO,
    private val plainStore: PlainStore,
    private val kidsChildrenService: KidsChildrenService
) : KidsUsersRepository {

    /**
     * For example, a Response with code 403 and message "Forbidden" becomes
     * Resource.error(ErrorFactory.create(403, "Forbidden")), and a successful 200 Response is
     * passed on whole as the success payload.
     */
    override suspend fun getUser(userId: Long): Resource<UserApiItem> = try {
        kidsUsersService.getUser(userId)?.let { apiResponse ->
            if ((apiResponse is Response<*> && !apiResponse.isSuccessful))
                Resource.error(ErrorFactory.create(apiResponse.code(), apiResponse.message()))
            else if ((apiResponse is Response<*> && apiResponse.isSuccessful)) {
                // The final else wraps a returned value that is not a Response as a success with a
                // fixed code of 200.
                Resource.success(apiResponse.code(), apiResponse)
            } else Resource.success(200, apiResponse)
        } ?: Resource.error(ErrorFactory.create(404, ""))
    } catch (exception: HttpException) {
        // HTTP failures thrown as exceptions keep their real status code.
        Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
    } catch (exception: IOException) {
        // I/O failures get -1, which keeps them apart from every HTTP status code.
        Resource.error(ErrorFactory.create(-1, "${exception.localizedMessage}"))
    } catch (exception: Exception) {
        // Any other exception is reported with 404, the same code used for a null result.
        Resource.error(ErrorFactory.create(404, "${exception.localizedMessage}"))

    }

    /**
     * The path id is taken from the item itself, so the item must already carry the id of the user
     * being updated.
     */
    override suspend fun updateUser(userApiItem: UserApiItem): Resource<Response<Unit>> = try {
        kidsUsersService.updateUser(userApiItem.id, userApiItem)?.let { apiResponse ->
            if ((apiResponse is Response<*> && !apiResponse.isSuccessful))
                Resource.error(ErrorFactory.create(apiResponse.code(), apiResponse.message()))
            else if ((apiResponse is Response<*> && apiResponse.isSuccessful)) {
                Resource.success(apiResponse.code(), apiResponse)
            } else Resource.success(200, apiResponse)
        } ?: Resource.error(ErrorFactory.create(404, ""))
    } catch (exception: HttpException) {
        Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
    } catch (exception: IOException) {
        Resource.error(ErrorFactory.create(-1, "${exception.localizedMessage}"))
    } catch (exception: Exception) {
        Resource.error(ErrorFactory.create(404, "${exception.localizedMessage}"))

    }

    /**
     * Deletes only on the server, and the stored current user is left unchanged.
     */
    override suspend fun deleteUser(userId: Long): Resource<Response<Unit>> = try {
        kidsUsersService.deleteUser(userId)?.let { apiResponse ->
            if ((apiResponse is Response<*> && !apiResponse.isSuccessful))
                Resource.error(ErrorFactory.create(apiResponse.code(), apiResponse.message()))
            else if ((apiResponse is Response<*> && apiResponse.isSuccessful)) {
                Resource.success(apiResponse.code(), apiResponse)
            } else Resource.success(200, apiResponse)
        } ?: Resource.error(ErrorFactory.create(404, ""))
    } catch (exception: HttpException) {
        Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
    } catch (exception: IOException) {
        Resource.error(ErrorFactory.create(-1, "${exception.localizedMessage}"))
    } catch (exception: Exception) {
        Resource.error(ErrorFactory.create(404, "${exception.localizedMessage}"))

    }

    /**
     * Uses the same result mapping as getUser, so a non-Response list is returned with code 200.
     */
    override suspend fun getUsers(): Resource<List<UserApiItem>> = try {
        kidsUsersService.getUsers()?.let { apiResponse ->
            if ((apiResponse is Response<*> && !apiResponse.isSuccessful))
                Resource.error(ErrorFactory.create(apiResponse.code(), apiResponse.message()))
            else if ((apiResponse is Response<*> && apiResponse.isSuccessful)) {
                Resource.success(apiResponse.code(), apiResponse)
            } else Resource.success(200, apiResponse)
        } ?: Resource.error(ErrorFactory.create(404, ""))
    } catch (exception: HttpException) {
        Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
    } catch (exception: IOException) {
        Resource.error(ErrorFactory.create(-1, "${exception.localizedMessage}"))
    } catch (exception: Exception) {
        Resource.error(ErrorFactory.create(404, "${exception.localizedMessage}"))

    }

    /**
     * Null means no user has been stored yet, and callers that edit children then skip the local
     * update.
     */
    override suspend fun getCurrentUser(): UserDbItem? {
        return kidsDAO.getUserDbItem()
    }

    /**
     * deleteChild and updateChild save their edited copies through this same insert.
     */
    override suspend fun updateCurrentUser(userDbItem: UserDbItem) {
        kidsDAO.insert(userDbItem)
    }

    /**
     * The stored user is read before the call, and the same copy is later filtered and saved.
     */
    override suspend fun deleteChild(childItem: ChildViewItem): Resource<Response<Unit>> = try {
        val currentUser = getCurrentUser()
        // The registration code of the deleted child's watch is sent along when there is one
        val regCode = currentUser?.children?.firstOrNull { it.id == childItem.id }?.watchDbItem?.regCode
        // A child that is not in the stored user, or whose watch has no regCode, is deleted with
        // its id alone.
        val result = if (regCode == null) {
            kidsChildrenService.deleteChildren(childItem.id)
        } else {
            kidsChildrenService.deleteChildren(childItem.id, regCode)
        }
        // The child is removed from the stored user only after a successful delete, so a rejected
        // or failed call leaves the local child list as it was.
        if (result?.isSuccessful == true) currentUser?.let {
            // For example, with stored children 1, 2 and 3, deleting child 2 saves a copy of the
            // user whose children are 1 and 3.
            kidsDAO.insert(
                it.copy(
                    children = it.children.filter { currentChildItem ->
                        currentChildItem.id != childItem.id
                    }
                )
            )
        }
        // The result goes through the shared mapping whether or not the local write happened.
        result?.let { apiResponse ->
            if ((apiResponse is Response<*> && !apiResponse.isSuccessful))
                Resource.error(ErrorFactory.create(apiResponse.code(), apiResponse.message()))
            else if ((apiResponse is Response<*> && apiResponse.isSuccessful)) {
                Resource.success(apiResponse.code(), apiResponse)
            } else Resource.success(200, apiResponse)
        } ?: Resource.error(ErrorFactory.create(404, ""))
    } catch (exception: HttpException) {
        Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
    } catch (exception: IOException) {
        Resource.error(ErrorFactory.create(-1, "${exception.localizedMessage}"))
    } catch (exception: Exception) {
        Resource.error(ErrorFactory.create(404, "${exception.localizedMessage}"))
    }

    /**
     * The age is sent as its string form, for example 7 becomes "7".
     */
    override suspend fun updateChild(childItem: ChildViewItem): Resource<Response<Unit>> = try {
        val result = kidsChildrenService.updateChildren(
            childItem.id,
            SimpleChildApiItem(childItem.name, childItem.age.toString())
        )
        // The stored user is rewritten only after the server accepts the change, and a missing
        // stored user skips the write.
        if (result.isSuccessful) {
            getCurrentUser()?.let { user ->
                kidsDAO.insert(
                    user.copy(
                        children = user.children.map { item ->
                            if (item.id == childItem.id) {
                                // Only the name is replaced in the matching stored child, and the
                                // other children are copied over unchanged.
                                item.copy(name = childItem.name)
                            } else item
                        }
                    )
                )
            }
        }
        // The same mapping as the other network methods turns the response into a Resource.
        result?.let { apiResponse ->
            if ((apiResponse is Response<*> && !apiResponse.isSuccessful))
                Resource.error(ErrorFactory.create(apiResponse.code(), apiResponse.message()))
            else if ((apiResponse is Response<*> && apiResponse.isSuccessful)) {
                Resource.success(apiResponse.code(), apiResponse)
            } else Resource.success(200, apiResponse)
        } ?: Resource.error(ErrorFactory.create(404, ""))
    } catch (exception: HttpException) {
        Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
    } catch (exception: IOException) {
        Resource.error(ErrorFactory.create(-1, "${exception.localizedMessage}"))
    } catch (exception: Exception) {
        Resource.error(ErrorFactory.create(404, "${exception.localizedMessage}"))
    }

    /**
     * The avatar is read from the key-value store on each call and is not cached here.
     */
    override fun getCurrentProfileInfo(): KidProfileInfo = KidProfileInfo(
        avatarUri = plainStore.storeKidAvatar
    )

    /**
     * A null avatarUri leaves the stored avatar as it was, so this method cannot clear it.
     */
    override fun updateProfileInfo(kidProfileInfo: KidProfileInfo) {
        kidProfileInfo.avatarUri?.let { uri ->
            plainStore.storeKidAvatar = uri
        }
    }

    /**
     * Both reads and writes go straight to the key-value store, so the value survives across
     * repository instances.
     */
    override var selectedChildId: Long
        get() = plainStore.storeKidId
        set(value) {
            plainStore.storeKidId = value
        }
}
