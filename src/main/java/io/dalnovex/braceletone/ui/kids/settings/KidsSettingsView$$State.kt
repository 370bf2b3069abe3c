/*
 * Sits between the presenter and its views. Each onSettingsListReady call is wrapped in a command
 * and recorded in viewCommands. It is then forwarded to every attached view and marked as applied.
 * Under AddToEndSingleStrategy only the latest list is kept, so a view that attaches later gets
 * just that list through apply.
 */
package io.dalnovex.braceletone.ui.kids.settings

import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Generated file. Do not modify! //

class `KidsSettingsView$$State` : MvpViewState<io.dalnovex.braceletone.ui.kids.settings.KidsSettingsView>(),
        io.dalnovex.braceletone.ui.kids.settings.KidsSettingsView {
    override fun onSettingsListReady(list: List<SettingModel>) : Unit {
        val command = OnSettingsListReadyCommand(list)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded and afterApply is skipped.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSettingsListReady(list)
        }
        viewCommands.afterApply(command)
    }

    inner class OnSettingsListReadyCommand internal constructor(
        @JvmField val list: List<SettingModel>
    ) : ViewCommand<io.dalnovex.braceletone.ui.kids.settings.KidsSettingsView>(
	    "onSettingsListReady", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView:
                io.dalnovex.braceletone.ui.kids.settings.KidsSettingsView) {
            mvpView.onSettingsListReady(list)
        }
    }
}
