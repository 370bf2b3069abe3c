/*
 * Loads, deletes and recreates the child's alarm through KidsAlarmsRepository and reports the
 * outcome to KidsAlarmView through Moxy's viewState. Each action launches a coroutine in
 * presenterScope and calls the repository. It then switches to the main dispatcher before touching
 * viewState. fetchAlarms caches the mapped items in alarms, but only the first item's reminds are
 * handed to the view.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm

import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsRepository
import io.dalnovex.braceletone.domain.models.kids.mappers.toKidsAlarmDbItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toKidsAlarmViewItem
import io.dalnovex.braceletone.domain.models.kids.view.KidsAlarmViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope
import javax.inject.Inject

@InjectViewState
class KidsAlarmPresenter @Inject constructor(
    private val kidsAlarmsRepository: KidsAlarmsRepository
) : MvpPresenter<KidsAlarmView>() {
    /**
     * Replaced as a whole on each successful fetch with a body, and stays empty until then.
     */
    var alarms: List<KidsAlarmViewItem> = emptyList()

    fun fetchAlarms() {
        presenterScope.launch(Dispatchers.IO) {
            val result = kidsAlarmsRepository.getAllAlarms()
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    // A successful result with a null body leaves alarms unchanged and sends
                    // nothing to the view.
                    result.data?.body()?.let {
                        alarms =
                            it.map { item ->
                                item.toKidsAlarmDbItem().toKidsAlarmViewItem()
                            }
                        // An empty list produces no callback, so the view never receives an
                        // explicit empty state.
                        if (alarms.isNotEmpty()) viewState.onReceivedAlarms(alarms.first().reminds)
                    }
                } else viewState.onError(result.error!!)
            }
        }
    }

    fun deleteAlarm() {
        presenterScope.launch {
            val result = kidsAlarmsRepository.deleteAlarm()
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) viewState.onAlarmDeleted()
                else viewState.onError(result.error!!)
            }
        }
    }

    fun everyDayChanged(kidsAlarmViewItem: KidsAlarmViewItem, everyDay: Boolean) {
        // Throws NoSuchElementException when reminds is empty; only the first remind's time is
        // re-sent, together with the new everyDay flag.
        val remind = kidsAlarmViewItem.reminds.first()
        presenterScope.launch(Dispatchers.IO) {
            val result =
                kidsAlarmsRepository.createAlarm(
                    remind.time,
                    everyDay
                )
            withContext(Dispatchers.Main) {
                // Success produces no view callback, so the view keeps whatever state it already
                // shows.
                if (!result.isSuccessful) viewState.onError(result.error!!)
            }
        }
    }
}
