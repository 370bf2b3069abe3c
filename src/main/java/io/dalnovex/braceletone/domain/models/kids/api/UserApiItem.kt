/*
 * A full user record with a numeric id, password, three name parts, email codes and playerId;
 * every field is non-null.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class UserApiItem(
    val id: Long,
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val emailVerifiedAt: String,
    val emailCode: String,
    val resetPasswordCode: String,
    val playerId: String
)
