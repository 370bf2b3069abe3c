/*
 * Reads, edits and saves the women's calendar record through UserRepository for WomenCalendarView.
 * Each method reads the calendar on the IO dispatcher inside presenterScope, then switches to Main
 * to act on it. A null calendar ends the work with no update. Edits copy the record with one field
 * changed and write it back.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar

import io.dalnovex.braceletone.domain.repository.UserRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.main.settings.dialogs.TimeParcel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class WomenCalendarPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<WomenCalendarView>() {

    /**
     * Read once, when the presenter is built; later changes in the repository are not seen unless
     * this is reassigned.
     */
    var isFirstStart = userRepository.isFirstStartWomenCalendar()

    fun getWomenCalendar() {
        presenterScope.launch(Dispatchers.IO) {
            val calendar = userRepository.getWomenCalendar()

            withContext(Dispatchers.Main) {
                calendar?.let {
                    viewState.onCalendarReceived(it)
                }
            }
        }
    }

    fun startWomenDays(time: TimeParcel) {
        presenterScope.launch(Dispatchers.IO) {
            var calendar = userRepository.getWomenCalendar()

            withContext(Dispatchers.Main) {
                // Returns only from the Main block, so a missing calendar is neither updated nor
                // sent to the view.
                if (calendar == null) return@withContext
                // The `!!` is needed because calendar is a captured var, which Kotlin will not
                // smart-cast; copy keeps every other field as it was.
                calendar = calendar!!.copy(start = time.timeStamp)
                userRepository.updateWomenCalendar(calendar!!)
                viewState.onCalendarReceived(calendar!!)
            }
        }
    }

    fun setCalendarNotify(checked: Boolean) {
        presenterScope.launch(Dispatchers.IO) {
            var calendar = userRepository.getWomenCalendar()

            withContext(Dispatchers.Main) {
                if (calendar != null) {
                    // isOpen is stored as an integer flag, 1 for on and 0 for off. The view is not
                    // told of the change.
                    calendar = calendar!!.copy(isOpen = if (checked) 1 else 0)
                    userRepository.updateWomenCalendar(calendar!!)
                }
            }
        }
    }

}
