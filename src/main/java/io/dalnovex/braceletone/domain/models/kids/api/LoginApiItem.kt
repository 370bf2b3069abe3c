/*
 * Email and password pair sent to log a user in.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class LoginApiItem(
    val email: String,
    val password: String
)
