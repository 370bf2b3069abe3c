/*
 * Shows a child's alarm list and routes edits to other screens. The presenter loads the alarms and
 * calls back onReceivedAlarms, which refreshes the adapter. A popup on an item opens a delete
 * screen, and its Boolean answer comes back through the saved state of the current back stack
 * entry under DELETE_ALARM. A true answer makes the presenter delete the alarm.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm

import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentKidsAlarmBinding
import io.dalnovex.braceletone.domain.models.kids.view.Remind
import io.dalnovex.braceletone.helpers.BraceletOnePopupMenu
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsAlarmFragment :
    KidsBaseFragment<FragmentKidsAlarmBinding>(FragmentKidsAlarmBinding::inflate, R.layout.fragment_kids_alarm), KidsAlarmView {


    @Inject
    @InjectPresenter
    lateinit var presenter: KidsAlarmPresenter

    /**
     * The popup offers only delete, and choosing it only navigates, so the actual deletion waits
     * for the result handled in setupReceivers.
     */
    private var adapter = KidsAlarmRecyclerAdapter { item, view ->
        BraceletOnePopupMenu.showPopupMenu(view, object : BraceletOnePopupMenu.PopupMenuListener {
            override fun onDeleteClick() {
                navigate(R.id.action_kidsAlarmsFragment_to_kidsDeleteAlarm)
            }

        }, R.menu.menu_only_delete)
    }

    @ProvidePresenter
    fun provideKidsAlarmPresenter(): KidsAlarmPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit presenter is set before provideKidsAlarmPresenter
        // can read it, since reading it earlier would throw.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentKidsAlarmBinding.initViews() {
        binding.include.title.setText(R.string.alarm)
        binding.include.close.setOnClickListener {
            router.popBackStack()
        }
        binding.btnDone.setOnClickListener {
            router.popBackStack()
        }

        binding.rvAlarms.adapter = adapter
        binding.rvAlarms.layoutManager = LinearLayoutManager(requireActivity())
        // With no item animator, replacing the list shows no change animations.
        binding.rvAlarms.itemAnimator = null
    }

    override fun initData() {
        presenter.fetchAlarms()
        setupReceivers()
    }

    override fun FragmentKidsAlarmBinding.initListeners() {
        binding.clAddAlarm.setOnClickListener {
            router.navigateCreateKidsAlarmFromAlarms()
        }
    }

    override fun onReceivedAlarms(alarms: List<Remind>) {
        adapter.submitList(alarms)
    }

    override fun onAlarmDeleted() {
        adapter.submitList(emptyList())
    }

    // Deletes the alarm once the delete screen reports a confirmed result
    private fun setupReceivers() {
        // If there is no current entry or saved state, no observer is added. Tying the observer to
        // viewLifecycleOwner stops it when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            DELETE_ALARM
        )
            ?.observe(viewLifecycleOwner) {
                // A false result, such as a cancelled deletion, is ignored.
                if (it) presenter.deleteAlarm()
            }
    }

    companion object {
        const val DELETE_ALARM = "delete_alarm_data"
    }
}
