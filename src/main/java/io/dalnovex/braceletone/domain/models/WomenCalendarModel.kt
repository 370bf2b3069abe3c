package io.dalnovex.braceletone.domain.models

data class WomenCalendarModel(
    val id: Long = 0L,
    var isOpen: Int = 0,

    var start: Long? = null,
    var cycleTime: Int? = null,
    var duration: Int? = null

) : LocalModel {

    override fun getItemId(): Any = id

    /**
     * True only when start, cycleTime and duration are all non-null; isOpen is not checked.
     */
    fun isFull(): Boolean {
        return start != null && cycleTime != null && duration != null
    }
}
