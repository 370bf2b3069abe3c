/*
 * Pairs a nullable status with a drawable resource id; omitting the drawable uses DEFAULT.
 */
package fastble.event

import io.dalnovex.braceletone.R

data class SyncEvent(
    val status: Int?,
    val statusDrawableRes: Int = DEFAULT
) {
    companion object {
        const val DEFAULT = R.drawable.shape_sync
        const val SYNC_ERROR = R.drawable.shape_sync_error
    }
}
