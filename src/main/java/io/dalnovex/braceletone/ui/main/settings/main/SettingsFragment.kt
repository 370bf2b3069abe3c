/*
 * Shows the settings list and routes user input and results from other screens to
 * SettingsPresenter. The presenter fills the list through initList. Tapping a row navigates to its
 * destination, runs its action, or both, and a switch runs actionWithControl with the new state. A
 * saved-state flag under DELETE_ALL_DATA triggers deletion of all data, and two fragment results
 * update the sedentariness warning and do-not-disturb options. When the device is reported
 * removed, Bluetooth permissions are requested; if they are granted, the device is disconnected
 * before navigating away.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseAdapterCallback
import io.dalnovex.braceletone.ui.base.BaseFragment
import moxy.ktx.moxyPresenter

class SettingsFragment : BaseFragment(), SettingsView {

    companion object {
        const val DELETE_ALL_DATA = "delete_all_data"
        const val SETUP_SEDENTARINESS_WARN = "setup_sedentariness_warn"
        const val SETUP_NOT_DISTURB = "setup_not_disturb"
    }

    val presenter by moxyPresenter {
        // Built lazily on first access, and given its dependencies by the app component before it
        // is used.
        SettingsPresenter().also { BraceletApp.appComponent.inject(it) }
    }

    private lateinit var settingList: RecyclerView

    private var settingAdapter = SettingsAdapter()

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Proceeds when any one permission is granted. On API 31+, granting BLUETOOTH_SCAN while
        // denying BLUETOOTH_CONNECT still disconnects and navigates.
        if (it.values.contains(true)) {
            presenter.disconnectFromDevice()
            val bundle = Bundle()
            // The bundle is empty, so listeners registered for key_search_model receive only the
            // key.
            setFragmentResult("key_search_model", bundle)
            navigate(R.id.action_settingsFragment_to_emptyFragment, null, false)
        } else {
            notifySnackbar(R.string.error_no_ble_permission)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireContext()).inflate(
            R.layout.fragment_settings,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs once per fragment instance rather than once per created
        // view.
        presenter.subscribeOnErrors()
    }

    override fun initViews(view: View) {
        settingList = view.findViewById(R.id.setting_list)
    }

    override fun initArguments() {
        setupReceivers()
    }

    override fun initFragment() {
        toolbarTitle?.setText(R.string.settings)
        configureSettingAdapter()
    }

    override fun initList(settingsList: List<SettingModel>) {
        settingAdapter.clearAllItems()
        settingAdapter.setList(settingsList)
    }

    override fun initData() {
        settingAdapter.toggleAdapterCallback = { isChecked, model ->
            model.actionWithControl?.invoke(isChecked)
        }
        settingAdapter.attachCallback(object : BaseAdapterCallback<SettingModel> {
            override fun onItemClick(model: SettingModel, v: View) {
                // A row with both a destination and an action does both, navigating first.
                if (model.destination != null) {
                    navigate(model.destination, null, true)
                }
                model.action?.invoke()
            }

            override fun onLongClick(model: SettingModel, v: View): Boolean {
                return false
            }
        })
    }

    /**
     * Needs settingList from initViews; if called before that, reading the lateinit field throws.
     */
    private fun configureSettingAdapter() = with(settingList) {
        adapter = settingAdapter
        layoutManager = LinearLayoutManager(activity)
    }

    private fun setupReceivers() {
        // Uses viewLifecycleOwner, so this must run while the fragment has a view. A false value
        // leaves the data untouched.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>(DELETE_ALL_DATA)?.observe(viewLifecycleOwner) {
                if (it) {
                    presenter.deleteAllData()
                }
            }
        // A missing key reads as false, so an empty bundle switches the warning off.
        setFragmentResultListener("dialog_warn") { _, bundle ->
            presenter.updateSedentarinessWarm(bundle.getBoolean(SETUP_SEDENTARINESS_WARN))
        }
        setFragmentResultListener("DIALOG_NOT_DISTURB_ANSWER") { _, bundle ->
            presenter.updateNotDisturb(bundle.getBoolean(SETUP_NOT_DISTURB))
        }
    }

    override fun recreateActivity() {
        activity?.finish()
        startActivity(Intent(context, LaunchActivity::class.java))
    }

    override fun onDeviceRemoved() {
        // API 31 and later use the separate scan and connect permissions; older versions ask for
        // BLUETOOTH_ADMIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissionLauncher.launch(
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            )
        } else {
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_ADMIN))
        }
    }

}
