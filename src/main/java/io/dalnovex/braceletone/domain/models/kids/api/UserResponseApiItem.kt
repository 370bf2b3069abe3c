/*
 * A user as the server returns it: like UserApiItem but without password or playerId, plus a
 * children list that may be null.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class UserResponseApiItem(
    val id: Long,
    val email: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val emailVerifiedAt: String,
    val emailCode: String,
    val resetPasswordCode: String,
    val children: List<ChildApiItem>?
)
