/*
 * Shows the apps the presenter reports and lets the user pick package names to save through it.
 * The presenter delivers the apps and the saved selection via onPackagesReady, which fills the
 * adapter. Row toggles keep the select-all box in sync. The select-all box replaces and saves the
 * whole selection, and Done saves the current selection and goes back.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentNotificationBinding
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.util.fragmentViewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class NotificationFragment : BaseFragment(R.layout.fragment_notification), NotificationView {

    @Inject
    @InjectPresenter
    lateinit var presenter: NotificationPresenter

    @ProvidePresenter
    fun provideNotificationPresenter(): NotificationPresenter {
        return presenter
    }

    private val notificationAdapter = NotificationAdapter()

    private val binding: FragmentNotificationBinding by fragmentViewBinding(FragmentNotificationBinding::bind)

    private val onStateChangeListener = object : NotificationAdapter.OnStateChangeListener {
        override fun onChangeState() {
            // Checked only when every listed package is selected, for example 3 listed and 3
            // selected; an empty app list also counts as all selected. The !! relies on selected
            // being set first.
            binding.cbSwitchAll.isChecked =
                notificationAdapter.selected!!.containsAll(
                    notificationAdapter.currentList.map { it.packages }
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that presenter, which provideNotificationPresenter returns, is
        // initialized before the base class's onCreate runs.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initFragment() {
        configureSettingAdapter(binding)
        toolbarTitle?.text = getString(R.string.notifications_settings)
    }

    override fun initListeners() {
        binding.btnDone.setOnClickListener {
            notificationAdapter.selected?.let { presenter.saveSelectedPackages(it) }
            popBack()
        }

        // A click listener, unlike a checked-change listener, does not re-run when onChangeState
        // sets isChecked, so programmatic updates cannot wipe or fill the selection.
        binding.cbSwitchAll.setOnClickListener {
            val selected = when {
                binding.cbSwitchAll.isChecked -> {
                    notificationAdapter.currentList.map { it.packages }
                }
                else -> {
                    emptyList()
                }
            }
            // Saved immediately, whereas row toggles are saved only when Done is pressed.
            presenter.saveSelectedPackages(selected)
            notificationAdapter.selected = selected
            // Rebinds every row, because any checkbox may have changed.
            notificationAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        presenter.startFetchingApps(requireContext().packageManager)
    }

    override fun onPackagesReady(packages: List<AppViewEntity>, selected: List<String>) {
        notificationAdapter.submitList(packages)

        // Set before the listener is attached and invoked, so the !! in onChangeState sees a
        // non-null list.
        notificationAdapter.selected = selected
        notificationAdapter.onStateChangeListener = onStateChangeListener
        onStateChangeListener.onChangeState()
    }

    private fun configureSettingAdapter(binding: FragmentNotificationBinding) {
        binding.rvNotification.adapter = notificationAdapter
        binding.rvNotification.layoutManager = LinearLayoutManager(activity)
    }
}
