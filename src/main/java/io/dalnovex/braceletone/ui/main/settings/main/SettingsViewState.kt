/*
 * Stands between a presenter and its SettingsView. Each method wraps its call in a ViewCommand,
 * forwards it to every attached view, and leaves the command in viewCommands for views that attach
 * later. Every method follows the same order: beforeApply lets the command's strategy update the
 * stored queue, hasNotView stops there when nothing is attached, and afterApply runs only after
 * delivery. The strategy is fixed per command class; the ones used here are
 * AddToEndSingleStrategy, OneExecutionStateStrategy and SkipStrategy.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import io.dalnovex.braceletone.ui.base.IError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SettingsView$$State`: MvpViewState<SettingsView>(), SettingsView {
  override fun initList(settingsList: List<SettingModel>) {
    val command = InitListCommand(settingsList)
    // Under AddToEndSingleStrategy, beforeApply drops any earlier initList command and appends
    // this one, so a view that attaches later gets only the newest list.
    viewCommands.beforeApply(command)
    // Returning here skips afterApply. For one-execution commands, that keeps them queued until a
    // view attaches and they run.
    if(hasNotView()) return
    // Every attached view gets the same call, not only the most recent one.
    for (view in views) {
      view.initList(settingsList)
    }
    viewCommands.afterApply(command)
  }

  inner class InitListCommand(val settingsList:List<SettingModel>): ViewCommand<SettingsView>("initList", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.initList(settingsList)
    }
  }

  override fun recreateActivity() {
    val command = RecreateActivityCommand()
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.recreateActivity()
    }
    viewCommands.afterApply(command)
  }

  /**
   * This command keeps its place in the queue after delivery, so a view that attaches afterwards
   * receives recreateActivity again.
   */
  inner class RecreateActivityCommand: ViewCommand<SettingsView>("recreateActivity", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.recreateActivity()
    }
  }

  override fun onDeviceRemoved() {
    val command = OnDeviceRemovedCommand()
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.onDeviceRemoved()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Kept in the queue like recreateActivity, so a later attach replays onDeviceRemoved and with it
   * the permission request.
   */
  inner class OnDeviceRemovedCommand: ViewCommand<SettingsView>("onDeviceRemoved", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.onDeviceRemoved()
    }
  }

  override fun onError(error: IError) {
    val command = OnErrorCommand(error)
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.onError(error)
    }
    // Under OneExecutionStateStrategy, afterApply removes the delivered command, so an error is
    // shown once and not replayed.
    viewCommands.afterApply(command)
  }

  inner class OnErrorCommand(val error:IError): ViewCommand<SettingsView>("onError", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.onError(error)
    }
  }

  override fun notifySnackbar(text: String, snackLength: Int) {
    val command = NotifySnackbarCommand(text,snackLength)
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.notifySnackbar(text,snackLength)
    }
    viewCommands.afterApply(command)
  }

  inner class NotifySnackbarCommand(val text:String,val snackLength:Int): ViewCommand<SettingsView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.notifySnackbar(text,snackLength)
    }
  }

  override fun notifySnackbar(textRes: Int?, snackLength: Int) {
    val command = NotifySnackbar1Command(textRes,snackLength)
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.notifySnackbar(textRes,snackLength)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Carries the resource-id overload. It shares the notifySnackbar tag with NotifySnackbarCommand,
   * and its one-execution strategy handles each call on its own whatever the tag.
   */
  inner class NotifySnackbar1Command(val textRes:Int?,val snackLength:Int): ViewCommand<SettingsView>("notifySnackbar", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.notifySnackbar(textRes,snackLength)
    }
  }

  override fun navigate(resId: Int) {
    val command = NavigateCommand(resId)
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.navigate(resId)
    }
    viewCommands.afterApply(command)
  }

  inner class NavigateCommand(val resId:Int): ViewCommand<SettingsView>("navigate", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.navigate(resId)
    }
  }

  override fun onError(errorMessage: String) {
    val command = OnError1Command(errorMessage)
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.onError(errorMessage)
    }
    viewCommands.afterApply(command)
  }

  inner class OnError1Command(val errorMessage:String): ViewCommand<SettingsView>("onError", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.onError(errorMessage)
    }
  }

  override fun onStartLoad() {
    val command = OnStartLoadCommand()
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.onStartLoad()
    }
    viewCommands.afterApply(command)
  }

  /**
   * SkipStrategy never stores this command, so a view attaching mid-load never sees onStartLoad.
   */
  inner class OnStartLoadCommand: ViewCommand<SettingsView>("onStartLoad", SkipStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.onStartLoad()
    }
  }

  override fun onEndLoad() {
    val command = OnEndLoadCommand()
    viewCommands.beforeApply(command)
    if(hasNotView()) return
    for (view in views) {
      view.onEndLoad()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Also never stored, so a late view misses onEndLoad as well.
   */
  inner class OnEndLoadCommand: ViewCommand<SettingsView>("onEndLoad", SkipStrategy::class.java) {
    override fun apply(mvpView: SettingsView) {
      mvpView.onEndLoad()
    }
  }

}
