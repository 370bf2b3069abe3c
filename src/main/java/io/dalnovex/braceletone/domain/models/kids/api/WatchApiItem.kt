package io.dalnovex.braceletone.domain.models.kids.api

import com.google.gson.annotations.SerializedName

/**
 * Defaults such as id = 0 and the empty lists apply only when the object is constructed in Kotlin.
 * Gson bypasses them, so an absent geo or temperature key becomes null, which is why those lists
 * are nullable.
 */
data class WatchApiItem(
        val id: Long = 0,
        @SerializedName("reg_code")
        val regCode: String, //регистрационный код часов
        val name: String, //имя часов
        @SerializedName("is_online")
        val isOnline: Boolean, //флаг - часы онлайн сейчас?
        @SerializedName("switch_off_blocked")
        val switchOffBlocked: Boolean = false, //флаг - выключение часов заблокировано?
        val battery: Int = 0, //статус зарядки
        @SerializedName("white_list_state")
        val whiteListState: Boolean, //флаг - включен ли белый список?
        val geo: List<GeolocationApiItem>? = emptyList(), //точки геолокации
        val temperature: List<TemperatureApiItem>? = emptyList()
)
