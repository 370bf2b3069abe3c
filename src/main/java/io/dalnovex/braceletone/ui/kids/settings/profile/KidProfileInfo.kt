/*
 * Carries kid profile fields to the profile screen; each is nullable and defaults to null.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile

data class KidProfileInfo(
    val kidName: String? = null,
    val avatarUri: String? = null,
    val email: String? = null,
    val userId: Long? = null,
    val userName: String? = null,
    val kidId: Long? = null,
)
