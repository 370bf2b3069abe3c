/*
 * Shows and edits the user's profile: a name, an avatar and a list of setting rows shown through a
 * SettingsAdapter, with the moxy presenter injected from the app component. Setting dialogs send
 * their results back through the current back-stack entry's savedStateHandle under the companion
 * keys. Each observer then updates the matching row by its fixed index and passes the value on to
 * the presenter. The observers rely on the list from initRV holding at least five rows in gender,
 * weight, growth, date, target order. Done asks the presenter to send the data to the bracelet,
 * and dataSent then pops this screen.
 */
package io.dalnovex.braceletone.ui.main.settings.user

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.transform.CircleCropTransformation

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentUserBinding
import io.dalnovex.braceletone.helpers.TimeHelper
import io.dalnovex.braceletone.ui.base.BaseAdapterCallback
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.main.settings.dialogs.TimeParcel
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import io.dalnovex.braceletone.ui.main.settings.main.SettingsAdapter

import moxy.ktx.moxyPresenter

class UserFragment : BaseFragment(), UserView {

    private var _binding: FragmentUserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    val presenter by moxyPresenter { UserPresenter().apply { BraceletApp.appComponent.inject(this) } }

    /**
     * One adapter instance lives as long as the fragment, so row edits made by the observers
     * persist across view recreation.
     */
    private var userAdapter = SettingsAdapter()

    override fun setUserName(userName: String) {
        binding.tvUserName.text = userName
    }

    override fun setPic(uri: String) {
        binding.ivAvatar.load(Uri.parse(uri)) {
            crossfade(true)
            placeholder(R.drawable.ic_avatar_placeholder)
            transformations(CircleCropTransformation())
        }
    }

    /**
     * Called by the presenter once the bracelet upload finishes, which closes the profile screen.
     */
    override fun dataSent() {
        popBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so this must run after the view exists. Each
     * call registers a fresh observer tied to the new view.
     */
    override fun initArguments() {
        receivedGender()
        receivedWeight()
        receivedGrowth()
        receivedDate()
        receivedName()
        receivedUri()
        receivedTarget()
    }

    private fun receivedGender() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>(GENDER)
            ?.observe(viewLifecycleOwner) { genderName ->
                userAdapter.items[0].option = genderName
                // Refreshes only this row instead of rebinding the whole list.
                userAdapter.notifyItemChanged(0)
                presenter.updateGender(genderName)
            }
    }

    private fun receivedWeight() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>(WEIGHT)
            ?.observe(viewLifecycleOwner) { weight ->
                userAdapter.items[1].option = weight
                userAdapter.notifyItemChanged(1)
                // The dialog returns text, so it must hold a plain integer for toInt to parse.
                presenter.updateWeight(weight.toInt())
            }
    }

    private fun receivedGrowth() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>(GROWTH)
            ?.observe(viewLifecycleOwner) { growth ->
                userAdapter.items[2].option = growth
                userAdapter.notifyItemChanged(2)
                presenter.updateGrowth(growth.toInt())
            }
    }

    private fun receivedDate() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<TimeParcel>(DATE)
            ?.observe(viewLifecycleOwner) { date ->
                userAdapter.items[3].option = "${TimeHelper.addZero(date.day.toString())}/" +
                        "${TimeHelper.addZero(date.month.toString())}/${date.year}"
                userAdapter.notifyItemChanged(3)
                // The presenter receives the raw TimeParcel; only the row shows the day/month/year
                // text built above.
                presenter.updateDate(date)
            }
    }

    private fun receivedName() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("DIALOG_CHANGE_NAME_ANSWER")
            ?.observe(viewLifecycleOwner) { name ->
                setUserName(name)
                presenter.updateName(name)
            }
    }

    private fun receivedUri() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>(URI)
            ?.observe(viewLifecycleOwner) { uri ->
                setPic(uri)
                // The preview is updated locally before the presenter stores the same URI string.
                presenter.updateUri(uri)
            }
    }

    private fun receivedTarget() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>(TARGET)
            ?.observe(viewLifecycleOwner) { steps ->
                // Only the leading number of the received text is used
                userAdapter.items[4].option = "${steps.split(" ")[0]} шагов"
                userAdapter.notifyItemChanged(4)
                // For example, "7500 steps" splits to "7500", so the row shows 7500 with the
                // suffix and the presenter gets 7500.
                presenter.updateTarget(steps.split(" ")[0].toInt())
            }
    }


    override fun initFragment() {
        toolbarTitle?.setText(R.string.my_profile)
    }

    override fun initListeners() {
        binding.btnDone.setOnClickListener {
            presenter.sendDataToBracelet()
        }

        binding.tvUserName.setOnClickListener {
            // The current name may be null if the presenter's userModel has not been loaded yet.
            findNavController().navigate(UserFragmentDirections
                .actionUserFragmentToDialogName(presenter.userModel?.name))
        }

        binding.ivIconEdit.setOnClickListener {
            findNavController().navigate(UserFragmentDirections
                .actionUserFragmentToDialogName(presenter.userModel?.name))
        }

        binding.ivAvatar.setOnClickListener {
            navigate(R.id.action_userFragment_to_dialogAvatar)
        }
    }

    override fun initRV(list: List<SettingModel>) {
        userAdapter.setList(list)
        // Rows with no destination ignore taps. A long click returns false, so it is not consumed.
        userAdapter.attachCallback(object : BaseAdapterCallback<SettingModel> {
            override fun onItemClick(model: SettingModel, view: View) {
                model.destination?.let {
                    safeNavigate(findNavController(), it)
                }
            }

            override fun onLongClick(model: SettingModel, view: View): Boolean {
                return false
            }
        })

        binding.rvSettingsList.adapter = userAdapter
        binding.rvSettingsList.layoutManager = LinearLayoutManager(activity)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        const val GENDER = "gender"
        const val WEIGHT = "weight"
        const val GROWTH = "growth"
        const val DATE = "date"
        const val URI = "uri"
        const val TARGET = "target"
    }

}
