/*
 * Wraps a single phone value, kept as a string, in one data class.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class RemoteCallItem(
    val phone: String
)
