/*
 * Fields sent to register a user: email, three name parts, the verification and reset codes, and
 * the password, all non-null strings.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class RegistrationApiItem(
    val email: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val emailVerifiedAt: String,
    val emailCode: String,
    val resetPasswordCode: String,
    val password: String
)
