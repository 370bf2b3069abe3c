package io.dalnovex.braceletone.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "TEMPERATURE_TABLE")
data class TemperatureModel(
    @PrimaryKey(autoGenerate = true)
    val temperatureId: Long = 0,
    var temperature: Double? = null,
    val adjustment: Double? = null,
    var time: Date? = null,
    var dayMeasuresId: Long? = null
) : LocalModel {

    override val itemId: Any
        get() = temperatureId

    /**
     * Without an adjustment the raw reading is returned. With one, it returns the mean of the two,
     * for example 36.0 and 37.0 give 36.5. A null temperature always yields null.
     */
    fun getTemperatureWithAdjustment(): Double? {
        return if (adjustment == null) temperature
        else temperature?.let { (it + adjustment)/2 }
    }
}
