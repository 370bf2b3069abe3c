/*
 * Declares the remote camera screen's view methods and the Moxy strategy that governs how the
 * queue stores each call.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera

import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem
import io.dalnovex.braceletone.ui.kids.base.KidsBaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation, such as onReceivedPhotos, default to keeping only their
 * latest call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RemoteCameraView: KidsBaseView {

    fun onReceivedPhotos(photos: List<KidsPhotoViewItem>, watchCode: String)

    /**
     * These results are shown once and are not replayed when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onTakePhotoResponse(isSuccess: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPhotoDeleted()
}
