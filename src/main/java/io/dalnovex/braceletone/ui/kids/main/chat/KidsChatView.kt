/*
 * Declares what the chat screen shows. By default each call keeps only its latest command, which
 * is replayed when a view reattaches.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import io.dalnovex.braceletone.domain.models.kids.view.MessageViewItem
import io.dalnovex.braceletone.ui.kids.base.KidsBaseView
import io.dalnovex.util.android.PrintableText
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsChatView : KidsBaseView {
    fun onDataReady(data: List<MessageViewItem>)
    fun onKidInfoReady(name: PrintableText)
}
