/*
 * A contact read back from the server, with an id and a nullable name; implementing ContactItem
 * lets it stand wherever a ContactItem is expected.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import io.dalnovex.braceletone.ui.kids.main.contacts.ContactItem

data class ContactResponseApiItem(
    override val id: Int,
    override val name: String?,
    override val phone: String
) : ContactItem
