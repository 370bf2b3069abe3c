package io.dalnovex.braceletone.domain.models.kids.database

/**
 * databaseId defaults to 1, separately from id; children default to empty.
 */
data class UserDbItem(
    val databaseId: Long = 1,
    val id: Long,
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val emailVerifiedAt: String,
    val emailCode: String,
    val resetPasswordCode: String,
    val children: List<ChildDbItem> = listOf()
)
