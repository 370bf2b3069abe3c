/*
 * On the first view attach, SearchPresenter starts five collectors on mainScope and then starts a
 * scan. Two collectors pass the scan results and the scanning flag from SearchRepository to the
 * view. Three watch the shared ConnectionRepository for connecting, connected and error states.
 * Choosing a device stops the scan before the first connection starts, and destroying the
 * presenter stops the scan too.
 */
package io.dalnovex.braceletone.ui.main.connect

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.repository.ConnectionRepository
import io.dalnovex.braceletone.domain.repository.SearchRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Lists the bands the scan finds; the chosen one is connected for the first time, and once it is
 * connected the main screen takes over (it sets the device up for commands and stores it).
 */
class SearchPresenter(private val searchRepository: SearchRepository) : BasePresenter<SearchView>() {

    /**
     * Runs once per presenter, not once per view attach. The view state replays the latest values
     * to later views, so collectors are not restarted.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        mainScope.launch { searchRepository.discoveredDevices.collect { viewState.showDevices(it) } }
        mainScope.launch { searchRepository.isSearching.collect { viewState.showSearching(it) } }
        mainScope.launch {
            // Only true counts as connecting. False and null both lead to onEndLoad.
            ConnectionRepository.isConnecting().collect { if (it == true) viewState.onStartLoad() else viewState.onEndLoad() }
        }
        mainScope.launch {
            ConnectionRepository.isConnected().collect {
                // Any false or null value is ignored. The navigation runs as a command that
                // executes once, so a connection that completes while no view is attached still
                // navigates on the next attach.
                if (it == true) viewState.navigate(R.id.action_searchFragment_to_braceleteMainFragment)
            }
        }
        // Null errors are filtered out, so only real errors reach onError.
        mainScope.launch { ConnectionRepository.getError().filterNotNull().collect { viewState.onError(it) } }
        startSearch()
    }

    /**
     * Also called by the fragment's search button.
     */
    fun startSearch() = searchRepository.startSearch()

    fun connect(device: BleDevice) {
        // The scan is stopped before firstConnect is called, so that it ends before the connection
        // is opened.
        searchRepository.stopSearch()
        ConnectionRepository.firstConnect(device)
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, so a scan never keeps running after the screen's
        // presenter is gone.
        searchRepository.stopSearch()
        super.onDestroy()
    }
}
