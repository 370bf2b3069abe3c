/*
 * Queues and forwards the form's single result callback. The command is recorded, sent to each
 * attached view, then removed by OneExecutionStateStrategy so that it runs only once.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `KidsEditContactView$$State` : MvpViewState<KidsEditContactView>(), KidsEditContactView {
    override fun onActionContact(name: String, phone: String, mode: String) {
        val command = OnActionContactCommand(name, phone, mode)
        viewCommands.beforeApply(command)

        // If the form is detached when saving, the command waits and is delivered once a view
        // attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onActionContact(name, phone, mode)
        }

        viewCommands.afterApply(command)
    }

    inner class OnActionContactCommand(
        val name: String,
        val phone: String,
        val mode: String
    ) : ViewCommand<KidsEditContactView>(
        "onActionContact",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: KidsEditContactView) {
            mvpView.onActionContact(name, phone, mode)
        }
    }
}
