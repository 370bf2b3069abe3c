/*
 * Shows the splash logo animation and signals the presenter through readyForRedirect when it ends.
 * navigate and navigateToKids are the view's ways to leave the splash screen. Dependencies are
 * injected in onCreate before the presenter is used, and onViewCreated needs the logo view found
 * in initViews.
 */
package io.dalnovex.braceletone.ui.main.splash

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SplashFragment : BaseFragment(), SplashView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SplashPresenter

    private lateinit var logo: LottieAnimationView

    @ProvidePresenter
    fun provideSplashPresenter() = presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any read of the lateinit presenter, including the binder's
        // call to provideSplashPresenter; reading it earlier throws.
        BraceletApp.appComponent.inject(this)
        presenter.saveAppOpenedCount()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // logo is lateinit and set in initViews, which must have run by this point or this access
        // throws.
        logo.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                presenter.readyForRedirect()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    override fun initViews(view: View) {
        view.apply {
            logo = findViewById(R.id.logo)
        }
    }

    override fun navigateToKids() {
        // Assigning a new graph to the controller clears the old back stack and shows the new
        // start destination, kidsMainFragment.
        val graph = findNavController().navInflater.inflate(R.navigation.kids_graph)
        graph.setStartDestination(R.id.kidsMainFragment)
        findNavController().graph = graph
    }

    override fun navigate(resId: Int) {
        navigate(resId, null, false)
    }
}
