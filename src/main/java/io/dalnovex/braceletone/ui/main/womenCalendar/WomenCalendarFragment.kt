/*
 * Shows the calendar screen, driven by a Moxy presenter. initData asks the presenter for data, and
 * the presenter answers through onCalendarReceived, which fills the text, the notify switch and
 * the calendar decorators. Buttons navigate to the edit screen and to dialogs. Dialog answers come
 * back through this fragment's back stack SavedStateHandle, so each receiver is registered before
 * its navigation. The binding exists only between onCreateView and onDestroyView, and
 * presenter.isFirstStart decides whether the intro block or the calendar shows.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.custom.CustomCalendarDayDecorator
import io.dalnovex.braceletone.databinding.FragmentWomenCalendarBinding
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.helpers.WomenCalendarHelper
import io.dalnovex.braceletone.helpers.getCurrentDayMonthByPattern
import io.dalnovex.braceletone.helpers.visibility
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.main.settings.dialogs.TimeParcel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

class WomenCalendarFragment : BaseFragment(), WomenCalendarView {

    /**
     * Dagger fills this field in onCreate, and provideWomenCalendarPresenter hands that same
     * instance to Moxy, so Moxy does not build its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: WomenCalendarPresenter

    @ProvidePresenter
    fun provideWomenCalendarPresenter() = presenter

    private var _binding: FragmentWomenCalendarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWomenCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenter is already set if anything in
        // super.onCreate reads it through provideWomenCalendarPresenter; reading an unset lateinit
        // throws.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun initData() {
        presenter.getWomenCalendar()
    }

    override fun initViews(view: View) {
        switchScreenState(presenter.isFirstStart)

        binding.include.about.setOnClickListener {
            safeNavigate(
                findNavController(),
                R.id.action_womenCalendarFragment_to_aboutBottomDialogFragment,
                bundleOf("metric" to "women_calendar")
            )
        }
        binding.include.title.setText(R.string.women_calendar_line)
        binding.include.close.setOnClickListener { popBack() }
        binding.include.icon.setImageResource(R.drawable.ic_woman_calendar)

        binding.btnAdd.setOnClickListener {
            // The flag is cleared in the presenter, not only in the view, because initViews reads
            // presenter.isFirstStart again when the view is rebuilt after returning from the edit
            // screen.
            presenter.isFirstStart = false
            switchScreenState(false)
            findNavController().navigate(
                WomenCalendarFragmentDirections
                    .actionWomenCalendarFragmentToEditWomenCalendar()
            )

        }
        binding.btnCorrect.setOnClickListener {
            // Observes the answer key on this fragment's back stack entry before navigating, so a
            // result the dialog stores under that key reaches the presenter.
            setupCorrectReceiver()
            findNavController().navigate(
                WomenCalendarFragmentDirections
                    .actionWomenCalendarFragmentToDialogWomenCalendarCorrect()
            )
        }
        binding.btnStartDays.setOnClickListener {
            setupDateReceiver()
            findNavController().navigate(
                WomenCalendarFragmentDirections
                    .actionWomenCalendarFragmentToDialogWomenCalendarDate()
            )
        }

        binding.switchNotifyHealth.setOnCheckedChangeListener { _, isChecked ->
            presenter.setCalendarNotify(isChecked)
        }
    }

    private fun setupDateReceiver() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<TimeParcel>("dialog_women_calendar_date_picker")
            ?.observe(viewLifecycleOwner) {
                presenter.startWomenDays(it)
            }
    }

    private fun setupCorrectReceiver() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("D_WOMEN_CALENDAR_CORRECT_ANSWER")
            ?.observe(viewLifecycleOwner) {
                // The observer reacts to whatever Boolean arrives. If the dialog is still on top,
                // it is popped first, so the next check finds this fragment and opens the edit
                // screen. If neither destination matches, nothing navigates.
                val currentDestinationId = findNavController().currentDestination?.id
                if (currentDestinationId == R.id.dialog_women_calendar_correct) {
                    popBack()
                }
                if (findNavController().currentDestination?.id == R.id.womenCalendarFragment) {
                    val direction =
                        WomenCalendarFragmentDirections.actionWomenCalendarFragmentToEditWomenCalendar()
                    findNavController().navigate(direction)
                }
            }
    }

    /**
     * One flag drives both sides in opposite ways: true shows only the info block, and false shows
     * the notify switch and the calendar instead.
     */
    private fun switchScreenState(isFirstStart: Boolean) {
        binding.includeInfo.root.visibility(isFirstStart)
        binding.switchNotifyHealth.visibility(!isFirstStart)
        binding.cvCalendar.visibility(!isFirstStart)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view tree be released while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onCalendarReceived(calendar: WomenCalendarModel) {
        // A model that is not full changes nothing, so the add button and earlier state stay as
        // they were.
        if (calendar.isFull()) {
            // Clears earlier decorators so a repeated callback does not stack duplicates.
            binding.cvCalendar.removeDecorators()
            binding.btnAdd.visibility(false)
            binding.llMainInfo.visibility(true)
            binding.tvMainTitle.text = getString(R.string.ph_today, getCurrentDayMonthByPattern())
            binding.tvMainText.text = with(WomenCalendarHelper) { calendar.getCurrentStateText(requireContext()) }
            // Only isOpen == 1 checks the switch. If the initViews listener is already set, this
            // assignment also calls presenter.setCalendarNotify with the same value.
            binding.switchNotifyHealth.isChecked = calendar.isOpen == 1
            // On each month change, a pink decorator is added for the potential days of the shown
            // month, and calcWomenDays adds its three decorators again. Nothing is removed here,
            // so every switch adds four more.
            binding.cvCalendar.setOnMonthChangedListener { widget, date ->
                val potentialDays = with(WomenCalendarHelper) { calendar.getPotentialMenstruationDays(date) }
                val dayDecoratorPotentialMenstruation = CustomCalendarDayDecorator(
                    requireContext(),
                    R.drawable.shape_cicrle_pink,
                    potentialDays,
                    Color.BLACK
                )
                binding.cvCalendar.addDecorators(dayDecoratorPotentialMenstruation)
                calcWomenDays(calendar)
            }
            calcWomenDays(calendar)
        }
    }

    /**
     * Builds three decorators from the model: red circles for active days, pink circles for
     * potential days (computed with a null month argument, with Color.BLACK passed as well), and
     * the flower icon for the current ovulation day.
     */
    private fun calcWomenDays(calendar: WomenCalendarModel) {
        val activeDays = with(WomenCalendarHelper) { calendar.getActiveMenstruationDays() }
        val potentialMenstruationDays = with(WomenCalendarHelper) { calendar.getPotentialMenstruationDays(null) }
        val currentOvulationDay = with(WomenCalendarHelper) { calendar.getCurrentOvulationDay() }

        val dayDecoratorActiveMenstruation = CustomCalendarDayDecorator(
            requireContext(),
            R.drawable.shape_circle_red,
            activeDays
        )
        val dayDecoratorPotentialMenstruation = CustomCalendarDayDecorator(
            requireContext(),
            R.drawable.shape_cicrle_pink,
            potentialMenstruationDays,
            Color.BLACK
        )
        val dayDecoratorOvulation = CustomCalendarDayDecorator(
            requireContext(),
            R.drawable.ic_calendar_flower,
            currentOvulationDay
        )
        binding.cvCalendar.addDecorators(
            dayDecoratorActiveMenstruation,
            dayDecoratorPotentialMenstruation,
            dayDecoratorOvulation
        )
    }
}
