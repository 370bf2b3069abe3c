/*
 * Sits between a presenter and any attached TimezoneView: each call is wrapped in a command,
 * offered to the command queue, forwarded to every attached view and then reported back to the
 * queue. All four commands use AddToEndSingleStrategy, tagged with their method name. The queue
 * therefore holds at most the latest call of each of the four, and a view that attaches later is
 * replayed those calls in the order they were last made.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone

import io.dalnovex.braceletone.ui.kids.settings.timezone.model.TimezoneViewItem
import io.dalnovex.util.android.PrintableText
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Generated file. Do not modify! //

class `TimezoneView$$State` : MvpViewState<io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView>(),
        io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView {
    /**
     * Takes the same path as the other three methods: beforeApply, then forwarding to the attached
     * views, then afterApply.
     */
    override fun onDataReady(items: List<TimezoneViewItem>) : Unit {
        val command = OnDataReadyCommand(items)
        viewCommands.beforeApply(command)
        // With no view attached, the call ends after beforeApply. The command stays only in the
        // queue and afterApply is skipped.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the same items list instance, not a copy.
        for (view in views) {
            view.onDataReady(items)
        }
        viewCommands.afterApply(command)
    }

    override fun onSelectItem(items: List<TimezoneViewItem>, timezone: TimezoneViewItem?) : Unit {
        val command = OnSelectItemCommand(items, timezone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSelectItem(items, timezone)
        }
        viewCommands.afterApply(command)
    }

    override fun autoTimeZone(timezone: PrintableText) : Unit {
        val command = AutoTimeZoneCommand(timezone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.autoTimeZone(timezone)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tags differ per method. For example, the calls onSelectItem(a), autoSelected(true, x)
     * and onSelectItem(b) leave the queue holding autoSelected(true, x) and then onSelectItem(b),
     * and only those two are replayed.
     */
    override fun autoSelected(isChecked: Boolean, lastSelectedTimezone: TimezoneViewItem?) : Unit {
        val command = AutoSelectedCommand(isChecked, lastSelectedTimezone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.autoSelected(isChecked, lastSelectedTimezone)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps a reference to the list it was given. TimezoneViewItem has a var isSelected, so items
     * changed after the call are replayed in their changed form.
     */
    inner class OnDataReadyCommand internal constructor(
        @JvmField val items: List<TimezoneViewItem>
    ) : ViewCommand<io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView>(
	    "onDataReady", AddToEndSingleStrategy::class.java) {

        /**
         * Runs when a view is restored from the queue. It calls the view directly, not back
         * through the state.
         */
        override fun apply(mvpView:
                io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView) {
            mvpView.onDataReady(items)
        }
    }

    /**
     * timezone is nullable, and null is stored and replayed as it is.
     */
    inner class OnSelectItemCommand internal constructor(
        @JvmField val items: List<TimezoneViewItem>,
        @JvmField val timezone: TimezoneViewItem?
    ) : ViewCommand<io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView>(
	    "onSelectItem", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView:
                io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView) {
            mvpView.onSelectItem(items, timezone)
        }
    }

    inner class AutoTimeZoneCommand internal constructor(
        @JvmField val timezone: PrintableText
    ) : ViewCommand<io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView>(
	    "autoTimeZone", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView:
                io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView) {
            mvpView.autoTimeZone(timezone)
        }
    }

    /**
     * Keeps the flag together with the nullable item, so both are replayed as one call.
     */
    inner class AutoSelectedCommand internal constructor(
        @JvmField val isChecked: Boolean,
        @JvmField val lastSelectedTimezone: TimezoneViewItem?
    ) : ViewCommand<io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView>(
	    "autoSelected", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView:
                io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView) {
            mvpView.autoSelected(isChecked, lastSelectedTimezone)
        }
    }
}
