package io.dalnovex.braceletone.ui.kids.main

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraRepository
import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository
import io.dalnovex.braceletone.domain.models.kids.api.EmergencyMessageApiItem
import io.dalnovex.braceletone.domain.models.kids.api.FlowersApiItem
import io.dalnovex.braceletone.domain.models.kids.api.LoginApiItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toChildViewItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class KidsMainPresenter @Inject constructor(
    private val kidsCommandsRepository: KidsCommandsRepository,
    private val kidsWatchRepository: KidsWatchRepository,
    private val kidsRecordsRepository: KidsRecordsRepository,
    private val kidsAuthRepository: KidsAuthRepository,
    private val kidsDAO: KidsDAO,

    private val kidsCameraRepository: KidsCameraRepository,

    private val devicesRepository: DevicesRepository
) : BasePresenter<KidsMainView>() {

    /**
     * Assigned only by initWatch, which runs from onFirstViewAttach. Call, remote-call and number
     * handlers read it with first(), so they must not run before the first view attach.
     */
    private lateinit var watchFlow: Flow<WatchViewItem?>

    /**
     * Counter starts at 1. changeFlower keeps it between MIN_FLOWERS and MAX_FLOWERS inclusive, so
     * 0 can be reached and sent.
     */
    private val flowerCounterFlow: MutableStateFlow<Int> = MutableStateFlow(1)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // initWatch goes first because the call handlers depend on watchFlow being assigned.
        initWatch()
        subscribeOnFlowers()
        getTemperature()
    }

    fun getWatchList() {
        presenterScope.launch {
            // With no stored user, or no children that have a watch, nothing is sent to the view.
            val children = kidsDAO.getUserDbItem()?.children?.map { it.toChildViewItem() }
                ?.filter { it.watchViewItem != null } ?: return@launch
            val item = withContext(Dispatchers.IO) {
                devicesRepository.fetchDevicesFromDB()
            }.firstOrNull()
            viewState.onWatchListReady(children, item)
        }
    }

    private fun getTemperature() {
        presenterScope.launch {
            kidsRecordsRepository.getTemperature()
        }
    }

    private fun subscribeOnFlowers() {
        presenterScope.launch {
            flowerCounterFlow.collect {
                viewState.currentEncouragements(it)
            }
        }
    }

    var watchIsInit = false

    /**
     * Each call replaces watchFlow and starts a new collector. Collectors from earlier calls keep
     * running and also update the view.
     */
    fun initWatch(id: Long? = null) {
        watchFlow = kidsWatchRepository.subscribeOnWatch(id)
        presenterScope.launch {
            watchFlow.collect {
                // A null item only clears watchIsInit. The view keeps showing the last watch it
                // was given.
                if (it == null) {
                    watchIsInit = false
                } else {
                    watchIsInit = true
                    viewState.updateWatch(it)
                }
            }
        }
    }

    fun sendFlowers() {
        presenterScope.launch(Dispatchers.IO) {
            val result =
                kidsCommandsRepository.sendFlowers(FlowersApiItem(flowerCounterFlow.value))
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    viewState.onEncouragementSuccess()
                } else {
                    viewState.onError(result.error!!)
                }
            }
        }
    }

    fun increaseFlowers() {
        // The bounds check happens inside changeFlower, so at 1000 this call does nothing.
        changeFlower(flowerCounterFlow.value + 1)
    }

    /**
     * Out-of-range values are dropped silently. The value is read before launch, so two quick taps
     * can both emit the same value.
     */
    private fun changeFlower(newValue: Int) {
        presenterScope.launch(Dispatchers.IO) {
            if (newValue >= MIN_FLOWERS && newValue <= MAX_FLOWERS) {
                flowerCounterFlow.emit(newValue)
            }
        }
    }

    fun decreaseFlowers() {
        changeFlower(flowerCounterFlow.value - 1)
    }

    fun sendAlarm() {
        presenterScope.launch(Dispatchers.IO) {
            val result = kidsCommandsRepository.sendAlarm()
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    viewState.onSendAlarmSuccess()
                } else {
                    viewState.onError(result.error!!)
                }
            }
        }
    }

    fun sendEmergencyMessage(message: String) {
        presenterScope.launch(Dispatchers.IO) {
            val result =
                kidsCommandsRepository.sendEmergencyMessage(EmergencyMessageApiItem(message))
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    viewState.onSendMessageSuccess()
                } else {
                    viewState.onError(result.error!!)
                }
            }
        }
    }


    fun onCallSelected() {
        presenterScope.launch {
            val watchViewItem = watchFlow.first()
            // With no watch or no stored number, the view is asked to let the user pick a number
            // instead.
            if (watchViewItem == null || watchViewItem.phoneNumber.isNullOrEmpty()) {
                viewState.runCallTelephoneChooseDialog(null)
            } else {
                viewState.onCallOnNumber(watchViewItem.phoneNumber)
            }
        }
    }

    fun onNumberReceived(number: String) {
        presenterScope.launch {
            kidsWatchRepository.savePhoneNumber(number)
        }
    }

    fun onRemoteCall() {
        presenterScope.launch {
            val phone = watchFlow.first()?.phoneNumber
            viewState.runListeningTelephoneChooseDialog(phone)
        }
    }

    fun onRemoteCallNumberReceived(number: String) {
        presenterScope.launch {
            // With no current watch, nothing is sent and the view gets no reply.
            val watchId = watchFlow.first()?.id ?: return@launch
            val result = kidsWatchRepository.remoteCall(watchId, number)
            handleCallResult(
                result,
                { viewState.onRemoteCallSuccess() },
                { viewState.onError(it.error!!) }
            )
        }
    }

    fun takePhoto() {
        presenterScope.launch(Dispatchers.IO) {
            val result = kidsCameraRepository.takePhoto()
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    viewState.notifySnackbar(R.string.take_photo_success)
                } else {
                    viewState.onError(result.error!!)
                }
            }
        }
    }

    fun update() {
        presenterScope.launch {
            // Fails with a null pointer exception if no user is stored.
            val userItem = kidsDAO.getUserDbItem()!!
            kidsAuthRepository.login(LoginApiItem(userItem.email, userItem.password))
        }
    }

    companion object {
        const val MAX_FLOWERS = 1000
        const val MIN_FLOWERS = 0
    }
}
