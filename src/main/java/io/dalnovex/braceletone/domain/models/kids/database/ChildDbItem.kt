/*
 * Serializable child record with name, age and an optional linked watch; id defaults to 0.
 */
package io.dalnovex.braceletone.domain.models.kids.database

import java.io.Serializable

data class ChildDbItem(
    val id: Long = 0,
    val name: String,
    val age: Int,
    val watchDbItem: WatchDbItem? = null
) : Serializable
