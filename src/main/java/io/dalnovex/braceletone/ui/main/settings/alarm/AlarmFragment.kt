/*
 * Alarm settings screen. It lists alarms in a RecyclerView and routes each user action to
 * `AlarmPresenter`, which pushes lists back through `updateList`. Tapping a row or the add area
 * opens an alarm dialog through navigation. The dialog's result returns through this back stack
 * entry's saved state under `ALARM_DATA` and goes to the presenter. The adapter reports clicks,
 * switch toggles and snackbar requests to this fragment, and a swipe helper reports dismissals.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentAlarmBinding
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.base.ItemTouchHelperCallback

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AlarmFragment : BaseFragment(), AlarmView, AlarmClickListener, AlarmSwitchListener, AlarmSnackbar {

    /**
     * The binding is only valid between `onCreateView` and `onDestroyView`; the `binding` getter
     * throws outside that window.
     */
    private var _binding: FragmentAlarmBinding? = null

    @Inject
    @InjectPresenter
    lateinit var presenter: AlarmPresenter

    @ProvidePresenter
    fun providePresenter(): AlarmPresenter = presenter

    private val binding get() = _binding!!

    private var adapter = AlarmRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so `presenter` is already set if
        // `providePresenter` is called during the base creation.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAlarmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initFragment() {
        configureSettingAdapter()
        binding.include.title.text = getString(R.string.alarm)

        receivedAlarm()
    }

    override fun initListeners() {
        binding.btnDone.setOnClickListener {
            popBack()
        }
        binding.clAddAlarm.setOnClickListener {
            // `checkMaxAlarms` returning true means the limit is reached, and then a snackbar
            // replaces the dialog.
            if (!presenter.checkMaxAlarms()) {
                // A null bundle opens the dialog with no existing alarm, whereas `onClick` passes
                // the tapped alarm.
                findNavController().navigate(
                    AlarmFragmentDirections.actionAlarmFragmentToDialogAlarm(
                        presenter.canSetTimeAlarm, null
                    )
                )
            } else {
                notifySnackbar(R.string.max_alarms)
            }
        }
    }

    private fun receivedAlarm() {
        // The dialog's result is read from this fragment's own back stack entry, under the same
        // `ALARM_DATA` key.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<AlarmModel?>(
            ALARM_DATA
        )?.observe(viewLifecycleOwner) { alarm ->
            if (alarm == null) return@observe
            // The result is consumed once; clearing it keeps a recreated view from applying it again.
            handle.set<AlarmModel?>(ALARM_DATA, null)
            presenter.onCreateOrUpdateAlarm(alarm)
        }
    }

    private fun configureSettingAdapter() {
        binding.rvAlarms.adapter = adapter
        binding.rvAlarms.layoutManager = LinearLayoutManager(activity)
        adapter.setupClickListener(this)
        adapter.setupSwitchListener(this)
        adapter.setupAlarmSnackbar(this)

        // A swipe converts the adapter position into its alarm for the presenter; the visible list
        // changes only when `updateList` delivers a new list.
        val callback = ItemTouchHelperCallback(
            onItemDismiss = {
                presenter.onAlarmDismiss(adapter.getItem(it))
            }
        )
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvAlarms)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }

    override fun onClick(alarm: AlarmModel) {
        val bundle = bundleOf(ALARM_DATA to alarm)
        findNavController().navigate(
            AlarmFragmentDirections.actionAlarmFragmentToDialogAlarm(
                presenter.canSetTimeAlarm, bundle
            )
        )
    }

    override fun onChecked(isChecked: Boolean, alarm: AlarmModel) {
        // Toggling also replaces a repeat value of "00000000" with "10000000", so "00000000"
        // becomes "10000000" while other values pass through unchanged.
        presenter.onUpdateAlarm(alarm.copy(
            open = isChecked,
            repeat = if (alarm.repeat == "00000000") "10000000" else alarm.repeat
        ))
    }

    override fun updateList(list: List<AlarmModel>, onceAlarm: Boolean) {
        // `onceAlarm` comes from the presenter and is passed to the adapter along with the list.
        adapter.submitList(list, onceAlarm)
    }

    override fun showSnackbar(stringRes: Int) {
        notifySnackbar(stringRes, 0)
    }

    companion object {
        /**
         * Used both as the saved-state result key and as the bundle key for an edited alarm.
         */
        const val ALARM_DATA = "alarm_data"
    }
}
