/*
 * Runs the kids map screen. It streams watch updates to the view once a view first attaches. It
 * creates or fetches a safe zone on the IO dispatcher and reports the result on Main. It also
 * exposes a paged geolocation history flow. While each history item is mapped, a marker is placed,
 * and the first mapped point also centers the map. Failed repository calls go straight to the
 * view, while other throwables reach it only when onError is called from outside.
 */
package io.dalnovex.braceletone.ui.kids.main.map

import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository
import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.domain.logic.KidsMapInteractor
import io.dalnovex.braceletone.domain.models.kids.api.GeolocationApiItem
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.view.GeolocationViewItem
import io.dalnovex.braceletone.helpers.PagingDataHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope
import org.osmdroid.util.GeoPoint

@InjectViewState
class KidsMapPresenter @Inject constructor(
    private val kidsWatchRepository: KidsWatchRepository,
    private val kidsRecordsRepository: KidsRecordsRepository,
    private val kidsMapInteractor: KidsMapInteractor,
    loadDataHelper: PagingDataHelper,
) : MvpPresenter<KidsMapView>() {

    /**
     * Set once the first point has centered the map so later points don't re-center it; nothing
     * resets it, so it holds for the presenter's lifetime.
     */
    private var hasCenter = false
    /**
     * Kept only so the view can read it back; the presenter never branches on it.
     */
    private var kidsMapMode = KidsMapMode.NONE

    fun getKidsMapMode() = kidsMapMode

    fun setKidsMapMode(mode: KidsMapMode) {
        kidsMapMode = mode
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initWatch()
    }

    /**
     * Coordinates are sent as strings built from the doubles (55.75 becomes "55.75"), while radius
     * is forwarded without parsing.
     */
    fun createSafeZone(geoPoint: GeoPoint, radius: String, time: Long) {
        presenterScope.launch(Dispatchers.IO) {
            val resource = kidsRecordsRepository.setSafeZone(
                KidsSafeZoneApiItem(
                    geoPoint.latitude.toString(),
                    geoPoint.longitude.toString(),
                    radius,
                    time
                )
            )
            // View calls are switched back from IO to the main thread before touching the view.
            withContext(Dispatchers.Main) {
                if (resource.isSuccessful) viewState.onSuccess(R.string.safe_zone_create_success)
                else viewState.onError(resource.error!!)
            }
        }
    }

    fun getSafeZone() {
        presenterScope.launch(Dispatchers.IO) {
            val resource = kidsRecordsRepository.getSafeZone()

            withContext(Dispatchers.Main) {
                // The response body can be null, and the view receives it as is.
                if (resource.isSuccessful) viewState.onSafeZoneReceivied(resource.data?.body())
                else viewState.onError(resource.error!!)
            }
        }
    }

    private fun initWatch() {
        // Collection is tied to presenterScope and skips null emissions, so the view only sees
        // real watch objects.
        presenterScope.launch {
            kidsWatchRepository.subscribeOnWatch().collect {
                if (it != null) viewState.updateWatch(it)
            }
        }
    }

    /**
     * Mapping runs as each page loads, so markers are added page by page; cachedIn keeps the
     * loaded pages in presenterScope so that collecting again reuses them.
     */
    val items: Flow<PagingData<GeolocationViewItem>> =
        loadDataHelper.getDataFlow(
            getItems = { kidsMapInteractor.getGeoHistoryItems() },
            mapDataItem = {
                addMarker(it)
                GeolocationViewItem(it.id, it.lat.toDouble(), it.lon.toDouble(), it.createdAt)
            }).cachedIn(presenterScope)

    /**
     * Wraps the raw throwable with ErrorFactory before the view shows it.
     */
    fun onError(it: Throwable) {
        val e = ErrorFactory.makeError(it)
        viewState.onError(e)
    }


    private fun addMarker(geoApiItem: GeolocationApiItem) {
        viewState.addMarker(geoApiItem.lat.toDouble(), geoApiItem.lon.toDouble())

        // The map is centered only on the first point received.
        if (!hasCenter) {
            viewState.setCenter(geoApiItem.lat.toDouble(), geoApiItem.lon.toDouble())
            hasCenter = true
        }
    }

}
