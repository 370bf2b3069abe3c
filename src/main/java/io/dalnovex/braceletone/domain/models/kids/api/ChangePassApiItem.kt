/*
 * Request body carrying the account email, current password and replacement password.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class ChangePassApiItem(
    val email: String,
    val password: String,
    val newPassword: String,
)
