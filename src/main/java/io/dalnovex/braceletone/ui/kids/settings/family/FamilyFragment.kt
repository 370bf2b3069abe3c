/*
 * Shows the account holder and their children. initData asks FamilyPresenter for the family, and
 * onFamilyInfoReceived fills the admin header and gives the children to FamilyAdapter. An edit
 * click in a row opens the change-name screen and waits for its answer in the saved state of the
 * current back stack entry. A delete click goes straight to the presenter. The app component
 * injects the presenter in onCreate, and Moxy then gets it through provideFamilyPresenter.
 */
package io.dalnovex.braceletone.ui.kids.settings.family

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentFamilyBinding
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toChildViewItem
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.helpers.visibility
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class FamilyFragment : KidsBaseFragment<FragmentFamilyBinding>(
    FragmentFamilyBinding::inflate,
    R.layout.fragment_family
), FamilyView {

    @Inject
    @InjectPresenter
    lateinit var presenter: FamilyPresenter

    @ProvidePresenter
    fun provideFamilyPresenter(): FamilyPresenter {
        return presenter
    }

    private val familyClickListener = object : FamilyAdapter.FamilyClickListener {
        override fun onEditClick(childItem: ChildViewItem) {
            // The observer is set before navigating, so the answer that the change-name screen
            // writes back is applied to this child.
            setupNameReceiver(childItem)
            router.navigateToChangeName(childItem.name)
        }

        override fun onDeleteClick(childItem: ChildViewItem) {
            presenter.deleteChild(childItem)
        }
    }
    private var adapter = FamilyAdapter(familyClickListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that presenter is already set when super.onCreate runs; reading
        // the lateinit field while it is still unset would throw.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        presenter.getFamilyData()
    }

    override fun FragmentFamilyBinding.initViews() {
        with(adminContainer) {
            btnMore.visibility(false)
        }
        with(include) {
            close.setOnClickListener { popBack() }
            title.setText(R.string.family_members)
        }
        btnDone.setOnClickListener { popBack() }
        rvMembers.adapter = adapter
        rvMembers.layoutManager = LinearLayoutManager(requireActivity())
    }


    private fun setupNameReceiver(childItem: ChildViewItem) {
        // Each edit click replaces the previous observer on this key, and the answer is consumed
        // once it has been applied to the child captured here.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        val answer = handle.getLiveData<String>("DIALOG_CHANGE_NAME_ANSWER")
        answer.removeObservers(viewLifecycleOwner)
        answer.observe(viewLifecycleOwner) {
            handle.remove<String>("DIALOG_CHANGE_NAME_ANSWER")
            val newChildItem = childItem.copy(name = it)
            presenter.updateName(newChildItem)
        }
    }

    override fun onFamilyInfoReceived(result: UserDbItem) {
        with(result) {
            // Each child is mapped to a ChildViewItem, and the adapter's diff then redraws only
            // the rows whose id or name changed.
            adapter.submitList(children.map { it.toChildViewItem() })
            with(binding) {
                adminContainer.tvName.text = firstName
                adminContainer.tvDescription.text = getString(R.string.ph_account, email)
            }

        }
    }
}
