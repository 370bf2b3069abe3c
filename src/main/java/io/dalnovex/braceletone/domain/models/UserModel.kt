/*
 * Room table user, keyed by an id that the caller supplies rather than one Room generates; all
 * profile fields are nullable, and the id also serves as the LocalModel item id.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "user"
)
data class UserModel(

    @PrimaryKey
    val id: Long,
    var name: String? = null,
    var uri: String? = null,

    var target: Int? = null,
    var gender: String? = null,
    var weight: Int? = null,
    var growth: Int? = null,
    var date: String? = null,
    var dateInMillis: Long? = null,
    var phone: String? = null

) : LocalModel {
    override fun getItemId(): Any = id
}
