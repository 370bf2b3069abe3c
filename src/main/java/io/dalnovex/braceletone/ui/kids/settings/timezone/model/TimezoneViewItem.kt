package io.dalnovex.braceletone.ui.kids.settings.timezone.model

// offset: whole hours from UTC, as the watch takes it
data class TimezoneViewItem(
    val id: Long,
    val title: String,
    val gmt: String,
    val offset: Int,
    var isSelected: Boolean = false
)
