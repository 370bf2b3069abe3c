/*
 * Base for kids screens that own a view binding. onCreateView inflates the binding with the
 * function it was given and keeps it until onDestroyView. onViewCreated points the shared
 * KidsRouter at this fragment's NavController. initViews and initListeners forward to hooks with
 * the binding as receiver, which subclasses override.
 */
package io.dalnovex.braceletone.ui.kids.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.base.BaseFragment

abstract class KidsBaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    @LayoutRes layoutId: Int
) : BaseFragment(layoutId), KidsBaseView {

    /**
     * Null before onCreateView and after onDestroyView. Reading binding in those windows fails on
     * the !!, for example in a callback that arrives after the view is gone.
     */
    private var _binding: VB? = null

    // Valid between onCreateView and onDestroyView
    protected val binding: VB
        get() = _binding!!

    protected val router: KidsRouter = KidsRouter.instance

    protected var uiBlocker: UiBlocker? = null

    protected val TAG: String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super, so any navigation that starts during view setup uses this screen's
        // controller.
        router.navController = findNavController()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews(view: View) = binding.initViews()

    override fun initListeners() = binding.initListeners()

    open fun VB.initViews() {}

    open fun VB.initListeners() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }
}
