/*
 * Settings screen that lists runtime permissions and lets the user request those not yet granted.
 * On setup it takes the presenter's items, writes each one's current grant state into it and
 * submits them to the adapter. A tap launches the system request for that row's permissions. The
 * result is mapped back onto the matching row, and the updated list is resubmitted.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentPermissionsBinding
import io.dalnovex.braceletone.ui.base.BaseFragment
import moxy.ktx.moxyPresenter
import moxy.presenter.ProvidePresenter

class PermissionsFragment : BaseFragment(), PermissionsView {

    private var _binding: FragmentPermissionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val permissionAdapter = PermissionsAdapter()

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        permissionAdapter.apply {
            submitList(currentList.map {
                // A row matches only when its permission array equals the result keys in the same
                // order. An empty result matches no row, because every presenter item has at least
                // one permission, so first() is never reached on an empty map.
                if (it.permissions.toList() == permissions.keys.toList()) {
                    // The new flag comes from the first result value alone.
                    it.copy(isGranted = permissions.values.first())
                } else it
            })
        }
    }

    val presenter by moxyPresenter { PermissionsPresenter().apply { BraceletApp.appComponent.inject(this) } }

    @ProvidePresenter
    fun providePermissionsPresenter() = presenter

    private val permissionClickListener = object : PermissionsAdapter.PermissionClickListener {
        override fun onClick(permissions: Array<String>) {
            requestPermissionLauncher.launch(permissions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPermissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews(view: View) {
        super.initViews(view)
        configureAdapter()
        binding.include.title.setText(R.string.permission)
        binding.include.close.setOnClickListener { popBack() }
    }

    private fun configureAdapter() {
        binding.rvPermissions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = permissionAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        permissionAdapter.permissionClickListener = permissionClickListener
        // The presenter's items are updated in place each time the view is set up, so a recreated
        // view shows the current grant state.
        presenter.permissions.forEach { checkPermissions(it) }
        permissionAdapter.submitList(presenter.permissions)
    }

    /**
     * The result is true only if every permission in the item is granted. Once one check fails,
     * the flag stays false. For example, location with fine granted but coarse denied gives false.
     */
    private fun checkPermissions(item: PermissionViewItem) {
        var isSucceed = true
        item.permissions.forEach {
            if (
                isSucceed &&
                requireActivity().checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            ) {
                isSucceed = true
            } else {
                isSucceed = false
            }
        }
        item.isGranted = isSucceed
    }
}
