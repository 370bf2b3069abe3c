/*
 * Forwards each BandCameraView call to the currently attached views and records it as a Moxy
 * command, so the view state can decide whether a later-attached view also receives it. Every
 * method follows the same order: build a command holding the call's arguments, pass it to
 * beforeApply, stop if no view is attached, call each view, then afterApply. takePhoto, both error
 * overloads, both snackbar overloads and navigation use the one-execution strategy, while the two
 * loading calls use the skip strategy.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera

import io.dalnovex.braceletone.ui.base.IError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `BandCameraView$$State` : MvpViewState<BandCameraView>(),
    BandCameraView {
    /**
     * With the one-execution strategy, beforeApply queues the command and afterApply removes it
     * once views have run it; returning early with no view leaves it queued, so the first view to
     * attach takes the photo.
     */
    override fun takePhoto() {
        val command =
            TakePhotoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.takePhoto()
        }
        viewCommands.afterApply(command)
    }

    /**
     * onError has two overloads, taking an IError or a plain message; each gets its own command
     * class, and both are delivered once to present views or held for the next view to attach.
     */
    override fun onError(error: IError) {
        val command =
            OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Overloaded by text type: this one takes a literal string, the next a nullable resource id;
     * both commands carry the tag notifySnackbar but are separate classes.
     */
    override fun notifySnackbar(text: String, snackLength: Int) {
        val command =
            NotifySnackbarCommand(
                text,
                snackLength
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.notifySnackbar(text, snackLength)
        }
        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command =
            NotifySnackbar1Command(
                textRes,
                snackLength
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.notifySnackbar(textRes, snackLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation is one-execution too, so a call made while no view is attached is held and
     * performed once on the next attach, not on every reattach.
     */
    override fun navigate(resId: Int) {
        val command =
            NavigateCommand(
                resId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigate(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun onError(errorMessage: String) {
        val command =
            OnError1Command(
                errorMessage
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun onStartLoad() {
        val command =
            OnStartLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onStartLoad()
        }
        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command =
            OnEndLoadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onEndLoad()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps the arguments of the call that created it, so a queued command replays to
     * a newly attached view with those same values.
     */
    inner class TakePhotoCommand :
        ViewCommand<BandCameraView>(
            "takePhoto",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.takePhoto()
        }
    }

    inner class OnErrorCommand(val error: IError) :
        ViewCommand<BandCameraView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.onError(error)
        }
    }

    inner class NotifySnackbarCommand(
        val text: String,
        val snackLength: Int
    ) :
        ViewCommand<BandCameraView>(
            "notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.notifySnackbar(text, snackLength)
        }
    }

    inner class NotifySnackbar1Command(
        val textRes: Int?,
        val snackLength: Int
    ) :
        ViewCommand<BandCameraView>(
            "notifySnackbar",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.notifySnackbar(textRes, snackLength)
        }
    }

    inner class NavigateCommand(val resId: Int) :
        ViewCommand<BandCameraView>(
            "navigate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.navigate(resId)
        }
    }

    inner class OnError1Command(val errorMessage: String) :
        ViewCommand<BandCameraView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.onError(errorMessage)
        }
    }

    /**
     * Under the skip strategy beforeApply records nothing, so with no view attached the call is
     * lost and a view attaching later never sees the loading start or end.
     */
    inner class OnStartLoadCommand :
        ViewCommand<BandCameraView>(
            "onStartLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.onStartLoad()
        }
    }

    inner class OnEndLoadCommand :
        ViewCommand<BandCameraView>(
            "onEndLoad",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: BandCameraView) {
            mvpView.onEndLoad()
        }
    }
}
