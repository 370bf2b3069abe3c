/*
 * Keeps the watch's timezone setting. It holds a fixed list of 27 whole-hour zones, an auto flag
 * and the chosen zone. The flag and the zone id are stored in preferences and read back through
 * Gson when the presenter is built. Selecting a zone or toggling auto updates the view and sends
 * the new setting to the first watch that subscribeOnWatch emits.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone

import com.google.gson.Gson
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepositoryImpl
import io.dalnovex.braceletone.domain.models.kids.api.TimezoneApiItem
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.kids.settings.timezone.model.TimezoneViewItem
import io.dalnovex.util.android.PrintableText
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
class TimezonePresenter @Inject constructor(
    private val sharedPreferencesServicer: SharedPreferencesServicer,
    private val kidsWatchRepository: KidsWatchRepository
) : MvpPresenter<TimezoneView>() {

    /**
     * Each item's id equals its offset, from -12 to +14. That id is what gets stored as the
     * selection.
     */
    private val items = createTimezoneList()

    /**
     * True when nothing is stored or the stored value cannot be read.
     */
    private var isAuto = read(TIMEZONE_AUTO, Boolean::class.java) ?: true

    /**
     * Stays null when the stored id matches no item. A stored id of 3 finds the item at index 15.
     */
    private var selected = read(TIMEZONE_SELECTED_ID, Long::class.java)?.let { id -> items.find { it.id == id } }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.onDataReady(items)
        viewState.autoTimeZone(PrintableText.Raw(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)))
        viewState.autoSelected(isAuto, selected)
    }

    fun selectTimezone(item: TimezoneViewItem) {
        // The choice is stored first. When auto is on, selectAuto(false) then stores the flag,
        // updates the view and sends the new zone, so onSelectItem is not called on that path.
        selected = item
        sharedPreferencesServicer.setSp(TIMEZONE_SELECTED_ID, item.id)
        if (isAuto) selectAuto(false) else {
            viewState.onSelectItem(items, item)
            sendTimezone()
        }
    }

    fun selectAuto(isAuto: Boolean) {
        // Repeating the current value does nothing: nothing is stored and nothing is sent.
        if (isAuto == this.isAuto) return
        this.isAuto = isAuto
        sharedPreferencesServicer.setSp(TIMEZONE_AUTO, isAuto)
        viewState.autoSelected(isAuto, selected)
        sendTimezone()
    }

    // Auto sends null: the repository then sends the device's own offset
    private fun sendTimezone() {
        val timezone = if (isAuto) null else
            TimezoneApiItem(KidsWatchRepositoryImpl.DEFAULT_LANG, selected?.offset ?: return)
        presenterScope.launch {
            // Takes only the first value emitted. A null watch or id ends the coroutine without
            // sending.
            val watchId = kidsWatchRepository.subscribeOnWatch().first()?.id ?: return@launch
            kidsWatchRepository.sendTimezone(watchId, timezone)
        }
    }

    /**
     * Gson returns null when no string is stored. Bad JSON or a type mismatch throws inside
     * runCatching and also gives null.
     */
    private fun <T> read(key: String, clazz: Class<T>): T? = kotlin.runCatching {
        Gson().fromJson(sharedPreferencesServicer.mSettings.getString(key, null), clazz)
    }.getOrNull()

    companion object {
        private const val TIMEZONE_AUTO = "timezone_auto"
        private const val TIMEZONE_SELECTED_ID = "timezone_selected_id"

        private val CITIES = listOf(
            "Линия перемены дат", "Самоа", "Гавайи", "Аляска", "Лос-Анджелес", "Денвер", "Чикаго",
            "Нью-Йорк", "Галифакс", "Буэнос-Айрес", "Южная Георгия", "Азорские острова", "Лондон", "Берлин",
            "Калининград", "Москва", "Самара", "Екатеринбург", "Омск", "Красноярск", "Иркутск", "Якутск",
            "Владивосток", "Магадан", "Камчатка", "Тонга", "Киритимати"
        )

        fun createTimezoneList(): List<TimezoneViewItem> = CITIES.mapIndexed { index, title ->
            val offset = index - 12
            // The offset, converted to Long, becomes the item's id.
            TimezoneViewItem(offset.toLong(), title, "GMT%+03d:00".format(offset), offset)
        }
    }
}
