/*
 * Serializable reminder holding a time string and a flag for repeating daily.
 */
package io.dalnovex.braceletone.domain.models.kids.view

import java.io.Serializable

data class Remind(
    val time: String,
    val everyDay: Boolean,
) : Serializable
