/*
 * A contact entry for the SOS list, where only phone is required, name defaults to null and id
 * defaults to -1.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import io.dalnovex.braceletone.ui.kids.main.contacts.ContactItem

data class KidsSosItem(
    override val name: String? = null,
    override val phone: String,
    override val id: Int = -1
) : ContactItem
