/*
 * Lets the user pick a child or the paired device to switch to, or ask to add a new one. It builds
 * the rows from its navigation arguments and hands them to ChangeWatchAdapter. On confirm, it
 * reads the adapter's selectedItem and writes a Long answer under DIALOG_ANSWER into the previous
 * back stack entry's saved state. Cancel, and confirm with nothing selected, call popBack without
 * writing an answer.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs.dialogChangeWatch

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogChangeKidsWatchBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogChangeKidsWatch : BaseDialogFragment(R.layout.fragment_dialog_change_kids_watch) {
    /**
     * Valid only between initViews and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentDialogChangeKidsWatchBinding? = null

    private val args: DialogChangeKidsWatchArgs by navArgs()

    override fun initViews(view: View) {
        _binding = FragmentDialogChangeKidsWatchBinding.bind(view)
        configureWatchAdapter()
    }

    private val onAddClickListener = object : ChangeWatchAdapter.OnAddWatchClickListener{
        override fun addWatch() {
            sendData(ADD_DEVICE)
        }
    }

    private val watchAdapter = ChangeWatchAdapter()

    private fun configureWatchAdapter() {
        binding.rvWatch.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWatch.adapter = watchAdapter
        (binding.rvWatch.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        watchAdapter.addWatchClickListener = onAddClickListener


        // The rows go in this order: all children, then the device if one was passed, then always
        // the add entry last.
        val listData = mutableListOf<ChangeWatchItemModel>()

        args.childs.forEach { child ->
            listData.add(ChangeWatchItemModel.WatchKidItem(child))
        }

        args.device?.let {
            listData.add(ChangeWatchItemModel.WatchItem(it))
        }
        listData.add(ChangeWatchItemModel.WatchAddNew())
        watchAdapter.submitList(listData)
    }

    override fun initListeners() {
        binding.btnCancel.setOnClickListener {
            popBack()
        }

        binding.btnSwitch.setOnClickListener {
            // With nothing selected, the dialog leaves without answering.
            if(watchAdapter.selectedItem == null){
                popBack()
                return@setOnClickListener
            }

            // The add row never becomes selectedItem, so the WatchAddNew branch sends nothing. A
            // device answers BLE_DEVICE and a child answers its own id.
            watchAdapter.selectedItem?.let {
                when(it){
                    is ChangeWatchItemModel.WatchAddNew -> {

                    }
                    is ChangeWatchItemModel.WatchItem -> {
                        sendData(BLE_DEVICE)
                    }
                    is ChangeWatchItemModel.WatchKidItem -> {
                        sendData(it.data.id)
                    }
                }
            }
        }
    }

    /**
     * A null id is written as ADD_DEVICE (0), so a call without an id and addWatch's call give the
     * same answer. Nothing is written when there is no previous back stack entry.
     */
    private fun sendData(deviceId: Long? = null) {
        findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.apply {
                set(DIALOG_ANSWER, deviceId ?: ADD_DEVICE)
                remove<Long>(DIALOG_ANSWER)
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view.
        _binding = null
    }

    companion object {
        /**
         * These are answer values: 0 asks to add a device and -1 picks the paired device, while
         * any other value sent here is a child id.
         */
        const val ADD_DEVICE = 0L
        const val BLE_DEVICE = -1L

        const val DIALOG_ANSWER = "D_CHANGE_WATCH_ANSWER"
    }
}
