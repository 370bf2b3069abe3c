/*
 * Shows the women calendar start date, cycle length and duration, and lets each be edited through
 * a picker dialog. On start it asks the presenter for the stored calendar, which comes back
 * through onCalendarReceived. Tapping a row first subscribes to that dialog's result key on this
 * fragment's back-stack entry and then navigates to the dialog. Any result written under the key
 * updates the label and is passed to the presenter as a partial update.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentEditWomenCalendarBinding
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.helpers.getStringDateFromTimestamp
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.main.settings.dialogs.TimeParcel

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EditWomenCalendarFragment : BaseFragment(), EditWomenCalendarView {
    private var _binding: FragmentEditWomenCalendarBinding? = null

    /**
     * Dagger fills this field. Moxy also binds it, taking the same instance from
     * provideWomenCalendarPresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EditWomenCalendarPresenter

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding: FragmentEditWomenCalendarBinding
        get() = _binding!!

    @ProvidePresenter
    fun provideWomenCalendarPresenter(): EditWomenCalendarPresenter = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditWomenCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if the base create
        // step requests it through provideWomenCalendarPresenter.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        presenter.getWomenCalendar()
    }

    override fun initViews(view: View) {
        binding.include.close.setOnClickListener {
            popBack()
        }
        binding.include.title.setText(R.string.add_edit_values)
        // The observer is attached before navigating, so the dialog's result arrives as soon as
        // this entry is back on screen.
        binding.llStart.setOnClickListener {
            receivedDate()
            findNavController().navigate(EditWomenCalendarFragmentDirections.actionEditWomenCalendarToDialogWomenCalendarDate())
        }
        binding.llCycle.setOnClickListener {
            receivedCycle()
            findNavController().navigate(EditWomenCalendarFragmentDirections.actionEditWomenCalendarToDialogWomenCalendarCycle())
        }
        binding.llDuration.setOnClickListener {
            receivedDuration()
            findNavController().navigate(EditWomenCalendarFragmentDirections.actionEditWomenCalendarToDialogWomenCalendarDuration())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, which the fragment outlives.
        _binding = null
    }

    /**
     * Only non-null fields overwrite their labels. A null value leaves the text that was already
     * shown.
     */
    override fun onCalendarReceived(calendar: WomenCalendarModel) {
        calendar.start?.let {
            binding.tvStart.text = getStringDateFromTimestamp(it)
        }
        calendar.cycleTime?.let {
            binding.tvCycle.text = it.toString()
        }
        calendar.duration?.let {
            binding.tvDuration.text = it.toString()
        }
    }

    private fun receivedDate() {
        // The LiveData comes from the saved state of this fragment's own back-stack entry.
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<TimeParcel>(
            "dialog_women_calendar_date_picker"
        )?.observe(viewLifecycleOwner) {
            binding.tvStart.text = getStringDateFromTimestamp(it.timeStamp)
            // This is a partial update that passes only the start timestamp, with duration and
            // cycle both null.
            presenter.updateWomenCalendarInfo(it.timeStamp, null, null)
        }
    }

    private fun receivedDuration() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int?>(
            "dialog_women_calendar_duration_picker"
        )?.observe(viewLifecycleOwner) {
            binding.tvDuration.text = it.toString()
            // Duration goes in the second argument and the other two are null.
            presenter.updateWomenCalendarInfo(null, it, null)
        }
    }

    private fun receivedCycle() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int?>(
            "dialog_women_calendar_cycle_picker"
        )?.observe(viewLifecycleOwner) {
            binding.tvCycle.text = it.toString()
            // Cycle is the third argument, after duration, even though the cycle row comes first
            // in initViews.
            presenter.updateWomenCalendarInfo(null, null, it)
        }
    }
}
