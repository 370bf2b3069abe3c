/*
 * Child record with name and age as strings and an optional watch defaulting to null.
 */
package io.dalnovex.braceletone.domain.models.kids.api

class ChildApiItem(
    val id: Long = 0L,
    val name: String,
    val age: String,
    val watch: WatchApiItem? = null,
)
