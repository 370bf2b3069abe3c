/*
 * Models the rows of the info list as a closed set, one subclass per measurement kind, each
 * carrying a nullable Info payload and a loading flag. Every subclass fixes its own negative id,
 * so a row keeps the same identity while its payload or loading state changes. Oxygen and sleep
 * rows add one capability flag each.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import io.dalnovex.braceletone.ui.main.content.info.Info

sealed class InfoListItemModel {

    /**
     * Ranges from -1 for steps to -8 for the women calendar; because it is declared in the body,
     * it is left out of each data class's generated equality.
     */
    abstract val id: Long
    /**
     * Declared as var in every subclass except the women calendar one, which keeps it read-only.
     */
    abstract val loading: Boolean
    abstract val info: Info?

    val isEmpty
        get() = info == null

    data class InfoStepsItem(
        override val info: StepOneDayAllInfoWithData?,
        override var loading: Boolean = false
    ) : InfoListItemModel() {
        override val id: Long = -1L
    }

    data class InfoPulseItem(
        override val info: InfoPulseItemModel?,
        override var loading: Boolean = false
    ) : InfoListItemModel() {
        override val id: Long = -2L
    }

    data class InfoTempItem(
        override val info: InfoTempItemModel?,
        override var loading: Boolean = false
    ) : InfoListItemModel() {
        override val id: Long = -3L
    }

    data class InfoPressureItem(
        override val info: InfoPressureItemModel?,
        override var loading: Boolean = false
    ) : InfoListItemModel() {
        override val id: Long = -4L
    }

    data class InfoOxygenItem(
        override val info: InfoOxygenItemModel?,
        override var loading: Boolean = false,
        val canBeMeasured: Boolean
    ) : InfoListItemModel() {
        override val id: Long = -5L
    }

    data class InfoDreamItem(
        override val info: InfoDreamItemModel?,
        override var loading: Boolean = false,
        val canSyncSleep: Boolean,
    ) : InfoListItemModel() {
        override val id: Long = -6L
    }

    data class InfoEcgItem(
        override val info: InfoEcgItemModel?,
        override var loading: Boolean = false,
    ) : InfoListItemModel() {
        override val id: Long = -7L
    }

    data class InfoWomenCalendarItem(
        override val info: InfoWomenCalendarItemModel?,
        override val loading: Boolean = false,
    ) : InfoListItemModel() {
        override val id: Long = -8L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoListItemModel) return false

        if (id != other.id) return false
        if (loading != other.loading) return false
        if (isEmpty != other.isEmpty) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same four values as equals, with a null info counting as 0.
        var result = id.hashCode()
        result = 31 * result + loading.hashCode()
        result = 31 * result + isEmpty.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }
}
