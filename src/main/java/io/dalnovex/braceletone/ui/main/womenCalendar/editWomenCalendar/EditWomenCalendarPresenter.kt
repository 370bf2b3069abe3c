/*
 * Loads the stored women calendar from UserRepository and lets the user edit it on behalf of
 * EditWomenCalendarView. getWomenCalendar reads on the IO dispatcher. It then switches to Main to
 * cache the result in currentCalendar and push it to the view state, and it ignores a null result.
 * updateWomenCalendarInfo merges the given fields into that cached copy, saves it and reloads, so
 * currentCalendar is the base for every partial update.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar

import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.domain.repository.UserRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class EditWomenCalendarPresenter @Inject constructor(
        private val userRepository: UserRepository
) : BasePresenter<EditWomenCalendarView>() {

    var currentCalendar: WomenCalendarModel? = null

    fun getWomenCalendar() {
        presenterScope.launch(Dispatchers.IO) {
            val calendar = userRepository.getWomenCalendar()
            withContext(Dispatchers.Main) {
                calendar?.let {
                    currentCalendar = it
                    viewState.onCalendarReceived(it)
                }
            }
        }
    }

    fun updateWomenCalendarInfo(
            start: Long? = null,
            duration: Int? = null,
            cycle: Int? = null
    ) {
        presenterScope.launch {
            // Values that are not passed are kept from the current calendar
            var newWomenCalendar = currentCalendar.let {
                // When no calendar has been loaded yet, every field that is not passed is saved as
                // null.
                if (it == null) {
                    WomenCalendarModel(start = start, duration = duration, cycleTime = cycle)
                } else {
                    // Example: cached start 100, duration 5 and cycleTime 28, plus a call that
                    // passes only cycle 30, saves start 100, duration 5 and cycleTime 30.
                    it.copy(
                            start = start ?: it.start,
                            cycleTime = cycle ?: it.cycleTime,
                            duration = duration ?: it.duration
                    )
                }
            }

            userRepository.updateWomenCalendar(newWomenCalendar)
            // Reloading after the save refreshes both the cache and the view from what the
            // repository now returns.
            getWomenCalendar()
        }
    }
}
