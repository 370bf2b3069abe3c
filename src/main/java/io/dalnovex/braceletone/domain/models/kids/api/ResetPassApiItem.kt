/*
 * Carries only the email of the account whose password is to be reset.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class ResetPassApiItem(val email: String)
