/*
 * Shows the information screen, which holds a vertical list of two tappable rows built by the
 * presenter and a version label. Views are looked up in initViews, the adapter is wired in
 * initFragment, and the rows are filled in initData. A row tap runs that row's action lambda,
 * which goes through the presenter's view state and comes back here as openPrivatePolitics or
 * openCallBack. Each of those two methods passes a web address to whichever activity handles
 * ACTION_VIEW.
 */
package io.dalnovex.braceletone.ui.main.settings.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseAdapterCallback
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import io.dalnovex.braceletone.ui.main.settings.main.SettingsAdapter

import moxy.presenter.InjectPresenter

class InformationFragment : BaseFragment(),
    InformationView {

    /**
     * Moxy's binder assigns this field, not this class; because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: InformationPresenter

    private lateinit var informationList : RecyclerView
    private lateinit var tvVersion : TextView

    /**
     * There is one adapter per fragment instance, and its rows come only from the setList call in
     * initData.
     */
    private val informationAdapter = SettingsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_information, container, false)
    }

    override fun initViews(view:View) {
        informationList = view.findViewById(R.id.information_list)
        tvVersion = view.findViewById(R.id.tv_version)
    }

    override fun initFragment() {
        configureSettingAdapter()
        toolbarTitle?.setText(getString(R.string.information))
        // This relies on initViews having run first, since tvVersion is lateinit; the version
        // number is a literal appended after the localized label.
        tvVersion.setText(getString(R.string.version) + " 1.29")
    }

    override fun initData() {
        informationAdapter.setList(presenter.getNotificationList())
        informationAdapter.attachCallback(object : BaseAdapterCallback<SettingModel> {
            override fun onItemClick(model: SettingModel, view: View) {
                // A row whose action is null does nothing when tapped; both rows built by the
                // presenter carry an action.
                model.action?.invoke()
            }

            // Returning false reports the long press as not handled.
            override fun onLongClick(model: SettingModel, view: View) = false

        })
    }

    private fun configureSettingAdapter() {
        informationList.adapter = informationAdapter
        informationList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
    }

    override fun openPrivatePolitics() {

        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy.txt?2021-Aug-12"))
        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // ACTION_VIEW intent.
        startActivity(browserIntent)

    }

    override fun openCallBack() {
        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/tehpodderzhka"))
        startActivity(browserIntent)
    }
}
