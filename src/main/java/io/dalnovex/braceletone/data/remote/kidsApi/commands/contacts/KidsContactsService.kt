/*
 * Retrofit endpoints for a watch's contacts and its call-blocking flag. Create and list use
 * /api/watch/{watchId}/contacts. Update and delete instead put contacts before the watch id, as
 * /api/watch/contacts/{watchId}/{contactId}. The two path layouts differ, so one can't be changed
 * to match the other without the server agreeing.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts

import io.dalnovex.braceletone.domain.models.kids.api.ContactApiItem
import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.StateApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface KidsContactsService {

    /**
     * Unlike the other writes here, this one returns a parsed ContactResponseApiItem.
     */
    @POST("/api/watch/{watchId}/contacts")
    suspend fun sendContact(
        @Path("watchId") watchId: String,
        @Body contact: ContactApiItem
    ): Response<ContactResponseApiItem>

    @GET("/api/watch/{watchId}/contacts")
    suspend fun getContacts(
        @Path("watchId") watchId: String
    ): Response<List<ContactResponseApiItem>>

    /**
     * Note the segment order: contacts comes before watchId, unlike sendContact and getContacts.
     */
    @PUT("/api/watch/contacts/{watchId}/{contactId}")
    suspend fun updateContact(
        @Path("watchId") watchId: String,
        @Path("contactId") contactId: String,
        @Body contact: ContactApiItem
    ): Response<Unit>

    @DELETE("/api/watch/contacts/{watchId}/{contactId}")
    suspend fun deleteContact(
        @Path("watchId") watchId: String,
        @Path("contactId") contactId: String
    ): Response<Unit>

    /**
     * The StateApiItem body carries the on/off flag for banning calls from numbers not saved as
     * contacts.
     */
    @POST("/api/watch/{watchId}/ban-not-saved-numbers")
    suspend fun changeRejectCallsState(
        @Path("watchId") watchId: String,
        @Body state: StateApiItem
    ): Response<Unit>

}
