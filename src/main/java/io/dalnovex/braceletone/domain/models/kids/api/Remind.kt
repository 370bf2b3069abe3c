/*
 * Carries a reminder as a time string paired with an everyDay flag.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class Remind(val time : String, val everyDay : Boolean)
