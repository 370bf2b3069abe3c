/*
 * Creates children through the remote service, copies each successful result into the locally
 * stored user, and reads the selected child's watch code from that user. createChildren turns
 * every outcome (null, Response, plain body or exception) into a Resource. On success it appends
 * the mapped child to the user's children and passes the user back to KidsDAO.insert. Both methods
 * require a user row in KidsDAO, since they dereference it with !!.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.children

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.ChildApiItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toChildDbItem
import io.dalnovex.braceletone.helpers.PlainStore
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class KidsChildrenRepositoryImpl @Inject constructor(
    private val kidsChildrenService: KidsChildrenService,
    private val kidsDAO: KidsDAO,
    private val plainStore:PlainStore
) : KidsChildrenRepository {

    override suspend fun createChildren(childApiItem: ChildApiItem): Resource<ChildApiItem> {
        val userDbItem = kidsDAO.getUserDbItem()!!
        val response = try {
            // The service declares a ChildApiItem return, but the value is typed Any? so that null
            // and Response<*> branches can also be matched. A plain body is treated as HTTP 200.
            when (val apiModel: Any? = kidsChildrenService.createChildren(userDbItem.id, childApiItem)) {
                null -> {
                    Resource.error(ErrorFactory.create(404, ""))
                }
                is Response<*> -> {
                    if (apiModel.isSuccessful) {
                        Resource.success(
                            apiModel.code(),
                            apiModel.body() as ChildApiItem
                        )
                    } else {
                        Resource.error(
                            ErrorFactory.create(
                                apiModel.code(),
                                apiModel.message()
                            )
                        )
                    }
                }
                else -> {
                    Resource.success(
                        200,
                        apiModel as ChildApiItem
                    )
                }
            }
        } catch (throwable: HttpException) {
            Resource.error(ErrorFactory.create(throwable.code(), throwable.localizedMessage))
        } catch (throwable: IOException) {
            // I/O failures are reported with code -1, which keeps them separate from real HTTP
            // status codes.
            Resource.error(ErrorFactory.create(-1, throwable.localizedMessage.toString()))
        } catch (throwable: Exception) {
            Resource.error(ErrorFactory.create(404, throwable.localizedMessage.toString()))
        }

        // Only a successful result is persisted. The user is copied with the new child appended to
        // its children and passed to insert, so a failed call leaves local data untouched.
        if (response.isSuccessful) {
            val childDbItem = response.data!!.toChildDbItem()
            val user = userDbItem.copy(children = userDbItem.children + childDbItem)
            kidsDAO.insert(user)
        }

        return response
    }

    override suspend fun getCurrentChildRegCode(): String? {
        val userDbItem = kidsDAO.getUserDbItem()!!

        // Returns the regCode of the first child whose id equals plainStore.storeKidId. It yields
        // null if no child matches or if the matching child has no watch.
        for (item in userDbItem.children) {
            if (item.id == plainStore.storeKidId) {
                return item.watchDbItem?.regCode
            }
        }
        return null
    }
}
