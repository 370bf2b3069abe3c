/*
 * Shows the kids-mode settings screen as a list and handles taps on it. The presenter builds
 * SettingModel items and pushes them through onSettingsListReady into the adapter. Each tap runs
 * the item's action and then, if present, navigates with its directions. The list is rebuilt on
 * every resume. A "shutdown" flag placed in the back stack entry's saved state asks the presenter
 * to power off the watch.
 */
package io.dalnovex.braceletone.ui.kids.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentSettingsKidsBinding
import io.dalnovex.braceletone.ui.base.BaseAdapterCallback
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import io.dalnovex.braceletone.ui.main.settings.main.SettingsAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

class KidsSettingsFragment :
	KidsBaseFragment<FragmentSettingsKidsBinding>(
		FragmentSettingsKidsBinding::inflate, R.layout.fragment_settings_kids
	), KidsSettingsView {
	
	@Inject
	@InjectPresenter
	lateinit var presenter: KidsSettingsPresenter
	
	@ProvidePresenter
	fun provideKidsSettingsPresenter(): KidsSettingsPresenter {
		return presenter
	}
	
	private val settingsAdapter: SettingsAdapter = SettingsAdapter()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection must come before super.onCreate, because provideKidsSettingsPresenter returns
		// this lateinit field, and reading it before injection throws
		// UninitializedPropertyAccessException.
		BraceletApp.appComponent.inject(this)
		super.onCreate(savedInstanceState)
	}
	
	override fun onResume() {
		super.onResume()
		// Rebuilding on each resume means a timezone chosen on another screen shows in the list as
		// soon as this screen returns.
		presenter.refreshSettingsList()
	}
	
	override fun FragmentSettingsKidsBinding.initViews() {
		include.title.setText(R.string.settings)
		rvSetting.configure()
		setupReceivers()
	}
	
	override fun FragmentSettingsKidsBinding.initListeners() {
		include.close.setOnClickListener { router.popBackStack() }
		settingsAdapter.attachCallback(object : BaseAdapterCallback<SettingModel> {
			override fun onItemClick(model: SettingModel, view: View) {
				// An item may carry an action, directions, both or neither, and the action always
				// runs first.
				model.action?.invoke()
				model.directions?.let{
					router.navigate(it)
				}
			}
			
			override fun onLongClick(model: SettingModel, view: View): Boolean {
				return false
			}
		})
	}
	
	override fun onSettingsListReady(list: List<SettingModel>) {
		settingsAdapter.apply {
			clearAllItems()
			setList(list)
		}
	}
	
	private fun RecyclerView.configure() {
		adapter = settingsAdapter
		layoutManager = LinearLayoutManager(requireContext())
	}
	
	private fun setupReceivers() {
		// The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Only
		// a true value triggers shutdownWatch, and false is ignored.
		findNavController().currentBackStackEntry?.savedStateHandle
			?.getLiveData<Boolean>("shutdown")?.observe(viewLifecycleOwner, Observer {
				if (it) {
					presenter.shutdownWatch()
				}
			})
	}
}
