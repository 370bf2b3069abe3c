/*
 * Room entity for the kids_users table that stores one account's profile, credentials,
 * verification and reset codes, and its children. Room cannot store a List column directly, so the
 * children list is converted through ChildrenConverter.
 */
package io.dalnovex.braceletone.domain.models.kids.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dalnovex.braceletone.domain.models.kids.database.converters.ChildrenConverter

/**
 * The primary key is databaseId, not id, and it defaults to 1, so every row built without an
 * explicit databaseId shares the same key.
 */
@Entity(tableName = "kids_users")
@TypeConverters(ChildrenConverter::class)
data class UserDbItem(
    @PrimaryKey
    @ColumnInfo(name = "database_id")
    val databaseId: Long = 1,
    val id: Long,
    val email: String,
    val password: String,
    @ColumnInfo(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "middle_name")
    val middleName: String,
    @ColumnInfo(name = "email_verified_at")
    val emailVerifiedAt: String,
    @ColumnInfo(name = "email_code")
    val emailCode: String,
    @ColumnInfo(name = "reset_password_code")
    val resetPasswordCode: String,
    val children: List<ChildDbItem> = listOf()
)
