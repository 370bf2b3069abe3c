/*
 * Models the three row kinds of the watch picker, and every instance of a kind carries that kind's
 * fixed id.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs.dialogChangeWatch

import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem

sealed class ChangeWatchItemModel{

    abstract val id: Long

    data class WatchKidItem(val data: ChildViewItem) : ChangeWatchItemModel(){
        override val id: Long = -1L
    }

    data class WatchItem(val data: DeviceModel) : ChangeWatchItemModel(){
        override val id: Long = -2L
    }

    class WatchAddNew : ChangeWatchItemModel(){
        override val id: Long = -3L
    }


    /**
     * This equals is not final, so both data classes generate their own equals over data; this
     * id-only check applies only to WatchAddNew.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ChangeWatchItemModel && id == other.id)
    override fun hashCode(): Int = id.hashCode() * 31
}
