/*
 * Drives the sleep detail screen. On first attach it subscribes to sleep data for
 * getDaysAgoWithoutTime(0), loads the first stored device's features and starts the store
 * repository's flows. A chosen date restarts the subscription for that day: the view is cleared
 * and gets a date label. Each subscription runs in its own child job of presenterScope, so a
 * restart stops only the previous collection.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep

import android.content.res.Resources

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.domain.repository.StoreRepository
import io.dalnovex.braceletone.ui.base.BasePresenter

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import moxy.presenterScope

class SleepPresenter @Inject constructor(
    private val storeRepository: StoreRepository,
    private val devicesRepository: DevicesRepository,
    private val resources: Resources
) : BasePresenter<SleepView>() {

    override fun onFirstViewAttach() {
        initSleepFlow()
        getFeatures()
        storeRepository.initFlows()
    }

    /**
     * Starts unattached to any scope, so the first cancel() in subscribeOnSleep has a job to
     * cancel.
     */
    private var sleepJob: CompletableJob = Job()

    private fun getFeatures() {
        presenterScope.launch {
            val devices = withContext(Dispatchers.IO) {
                devicesRepository.fetchDevicesFromDB()
            }
            // Only the first device's features are used; an empty list leaves the features unset.
            if (devices.isNotEmpty()) {
                viewState.setUpFeatures(devices[0].features)
            }
        }
    }

    private fun initSleepFlow() {
        subscribeOnSleep(getDaysAgoWithoutTime(0))
    }

    fun updateDate(year: Int, month: Int, dayOfMonth: Int) {
        subscribeOnSleep(getCalendarWithoutTime(year, month, dayOfMonth))
    }

    private fun subscribeOnSleep(calendar: Calendar) {
        sleepJob.cancel()
        // Parenting to presenterScope's job means the collection also ends when the presenter
        // scope is cancelled.
        sleepJob = Job(presenterScope.coroutineContext[Job])
        viewState.clearSleepData()
        checkDate(calendar)
        (presenterScope + sleepJob).launch(Dispatchers.IO) {
            storeRepository.subscribeOnSleep(calendar.time).collect { item ->
                withContext(Dispatchers.Main) {
                    viewState.onStartLoad()
                    viewState.setSleepData(item)
                    viewState.onEndLoad()
                }
            }
        }
    }

    private fun checkDate(calendar: Calendar) {
        var currentDate = ""
        val daysAgo = getDaysAgoWithoutTime(0).time

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH).plus(1)
        val year = calendar.get(Calendar.YEAR)

        // Date equality is exact to the millisecond, so "today" shows only when both calendars
        // hold identical times.
        if (calendar.time == daysAgo) {
            currentDate = resources.getString(R.string.for_today)
        } else {
            // For example, day 5 with month index 2 becomes "05.03." followed by the year.
            currentDate = "${day.toTwoChar()}.${month.toTwoChar()}.${year}"
        }
        viewState.updateCurrentDate(currentDate)
    }

    private fun Int.toTwoChar(): String {
        return if (this.toString().length == 1) {
            "0${this}"
        } else {
            this.toString()
        }
    }
}
