/*
 * Counts app launches in shared preferences and, once the splash screen is ready, picks the first
 * destination from what the local database holds. The redirect runs in mainScope from
 * BasePresenter and reaches the screen only through viewState. That lets Moxy keep the navigation
 * command until a view is attached.
 */
package io.dalnovex.braceletone.ui.main.splash

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.base.BasePresenter
import kotlinx.coroutines.launch

/**
 * Chooses the first screen: the kids graph when a kids account is stored, the band's main screen when
 * a band is stored, else the empty screen.
 */
class SplashPresenter(
    private val devicesRepository: DevicesRepository,
    private val kidsDAO: KidsDAO,
    private val kidsAuthRepository: KidsAuthRepository,
    private val sharedPreferencesServicer: SharedPreferencesServicer
) : BasePresenter<SplashView>() {

    fun saveAppOpenedCount() {
        // The count is stored and read back as text, then parsed. A missing or non-numeric value
        // counts as 0, so the first launch stores 1.
        val count = sharedPreferencesServicer.mSettings.getString(APP_OPENED_COUNT, null)?.toIntOrNull() ?: 0
        sharedPreferencesServicer.setSp(APP_OPENED_COUNT, count + 1)
    }

    fun readyForRedirect() {
        mainScope.launch {
            // The order of the branches decides the target: a stored kids user wins even when
            // bands are also saved.
            when {
                kidsDAO.getUserDbItem() != null -> viewState.navigateToKids()
                devicesRepository.fetchDevicesFromDB().isNotEmpty() ->
                    viewState.navigate(R.id.action_splashFragment_to_braceleteMainFragment)
                else -> viewState.navigate(R.id.action_splashFragment_to_emptyFragment)
            }
        }
    }

    companion object {
        const val APP_OPENED_COUNT = "app_opened_count"
    }
}
