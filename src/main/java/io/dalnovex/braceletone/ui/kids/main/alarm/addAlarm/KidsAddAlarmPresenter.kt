/*
 * Creates an alarm from an HH:mm string and an every-day flag. It calls the repository on the IO
 * dispatcher, then reports the outcome to the view on the main thread inside the presenter's
 * coroutine scope.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm

import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope
import javax.inject.Inject

@InjectViewState
class KidsAddAlarmPresenter @Inject constructor(
    private val kidsAlarmsRepository: KidsAlarmsRepository
): MvpPresenter<KidsAddAlarmView>() {

    fun createAlarm(time: String, everyDay: Boolean) {
        presenterScope.launch(Dispatchers.IO) {
            val response = kidsAlarmsRepository.createAlarm(time,everyDay)
            // viewState is used only on Main. A failed response is assumed to carry a non-null
            // error, because the !! throws otherwise.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    viewState.onSuccessfulCreateAlarm()
                } else {
                    viewState.onError(response.error!!)
                }
            }
        }
    }
}
