/*
 * Contact-book operations for the current watch, plus the switch for rejecting calls, each wrapped
 * in Resource.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.ContactApiItem
import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import retrofit2.Response

interface KidsContactsRepository {

    suspend fun sendContact(contact: ContactApiItem): Resource<Response<ContactResponseApiItem>>

    suspend fun getContacts(): Resource<Response<List<ContactResponseApiItem>>>

    /**
     * The id is an Int here, while the service takes contactId as a String path segment.
     */
    suspend fun updateContact(contact: ContactApiItem, id: Int): Resource<Response<Unit>>

    suspend fun deleteContact(contactId: Int): Resource<Response<Unit>>

    /**
     * A plain Boolean here, while the service expects a StateApiItem body.
     */
    suspend fun changeRejectCallsState(state: Boolean): Resource<Response<Unit>>


}
