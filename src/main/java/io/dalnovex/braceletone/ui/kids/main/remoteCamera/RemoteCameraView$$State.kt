/*
 * Keeps the remote camera screen's view calls as commands, so that a view attaching later can be
 * brought up to date. Every override runs in the same order: it builds a command, passes it to
 * beforeApply so the command's strategy can update the stored queue, returns early when no view is
 * attached, calls the same method on every attached view, and finally runs afterApply. Each inner
 * command class names a tag and a Moxy strategy class. That strategy decides whether the command
 * stays queued for later replay, is dropped after it is delivered once, or is never stored.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera

import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem
import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `RemoteCameraView$$State`: MvpViewState<RemoteCameraView>(), RemoteCameraView {
    /**
     * Uses AddToEndSingleStrategy, so the queue keeps only the latest photo list. For example, two
     * calls with 3 and then 5 photos leave only the 5-photo command, and only that one is replayed
     * to a view that attaches later.
     */
    override fun onReceivedPhotos(photos: List<KidsPhotoViewItem>, watchCode: String) {
        val command = OnReceivedPhotosCommand(photos, watchCode)
        // This runs before the view check, so the command is queued even when no view is attached
        // yet.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped. A one-shot command therefore stays queued
        // until a view attaches and receives it.
        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.onReceivedPhotos(photos, watchCode)
            }
        }

        // For OneExecutionStateStrategy commands, this removes the command once it has been
        // delivered, so it is not replayed to a view that attaches later.
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the success flag reaches one view delivery and is then discarded.
     */
    override fun onTakePhotoResponse(isSuccess: Boolean) {
        val command = OnTakePhotoResponseCommand(isSuccess)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.onTakePhotoResponse(isSuccess)
            }
        }

        viewCommands.afterApply(command)
    }

    override fun onPhotoDeleted() {
        val command = OnPhotoDeletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.onPhotoDeleted()
            }
        }

        viewCommands.afterApply(command)
    }

    override fun onError(error: IError) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.onError(error)
            }
        }

        viewCommands.afterApply(command)
    }

    override fun notifySnackbar(text: String, snackLength: Int) {
        val command = NotifySnackbarCommand(text, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.notifySnackbar(text, snackLength)
            }
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a nullable resource id instead of text. It uses its own command class,
     * although it shares the notifySnackbar tag.
     */
    override fun notifySnackbar(textRes: Int?, snackLength: Int) {
        val command = NotifySnackbar1Command(textRes, snackLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.notifySnackbar(textRes, snackLength)
            }
        }

        viewCommands.afterApply(command)
    }

    override fun navigate(resId: Int) {
        val command = NavigateCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.navigate(resId)
            }
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a plain message, and its command class is separate from the IError one.
     */
    override fun onError(errorMessage: String) {
        val command = OnError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.onError(errorMessage)
            }
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy is never stored, so a loading signal sent while no view is attached is lost,
     * and a view that attaches later does not get it.
     */
    override fun onStartLoad() {
        val command = OnStartLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.onStartLoad()
            }
        }

        viewCommands.afterApply(command)
    }

    override fun onEndLoad() {
        val command = OnEndLoadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.run {
            for (it in views) {
                it.onEndLoad()
            }
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped commands are delivered only to views attached at call time.
     */
    inner class OnEndLoadCommand: ViewCommand<RemoteCameraView>("onEndLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.onEndLoad() }
    }

    inner class OnStartLoadCommand: ViewCommand<RemoteCameraView>("onStartLoad", SkipStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.onStartLoad() }
    }

    /**
     * Holds the message until a view applies it once.
     */
    inner class OnError1Command(val errorMessage: String): ViewCommand<RemoteCameraView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.onError(errorMessage) }
    }

    inner class NavigateCommand(val resId: Int): ViewCommand<RemoteCameraView>("navigate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.navigate(resId) }
    }

    /**
     * textRes may be null, and it is passed on unchanged to the view.
     */
    inner class NotifySnackbar1Command(val textRes: Int?, val snackLength: Int): ViewCommand<RemoteCameraView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.notifySnackbar(textRes, snackLength) }
    }

    inner class NotifySnackbarCommand(val text: String, val snackLength: Int): ViewCommand<RemoteCameraView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.notifySnackbar(text, snackLength) }
    }

    inner class OnErrorCommand(val error: IError): ViewCommand<RemoteCameraView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.onError(error) }
    }

    inner class OnPhotoDeletedCommand: ViewCommand<RemoteCameraView>("onPhotoDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.onPhotoDeleted() }
    }

    inner class OnTakePhotoResponseCommand(val isSuccess: Boolean): ViewCommand<RemoteCameraView>("onTakePhotoResponse", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.onTakePhotoResponse(isSuccess) }
    }

    /**
     * This is the only command here kept for replay after delivery, under AddToEndSingleStrategy.
     */
    inner class OnReceivedPhotosCommand(val photos: List<KidsPhotoViewItem>, val watchCode: String): ViewCommand<RemoteCameraView>("onReceivedPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RemoteCameraView) { mvpView.onReceivedPhotos(photos, watchCode) }
    }
}
