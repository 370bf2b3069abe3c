/*
 * Request body for one contact: a name and a phone, both non-null.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class ContactApiItem(
    val name: String,
    val phone: String
)
