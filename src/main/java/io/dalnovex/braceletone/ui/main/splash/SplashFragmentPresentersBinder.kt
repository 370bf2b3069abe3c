/*
 * Tells Moxy the fragment has one presenter field, named "presenter", and how to fill it.
 * providePresenter takes the instance from provideSplashPresenter, and bind writes it back into
 * the fragment.
 */
package io.dalnovex.braceletone.ui.main.splash

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `SplashFragment$$PresentersBinder` : moxy.PresenterBinder<SplashFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SplashFragment>> {
        val presenterBinders = ArrayList<PresenterField<in SplashFragment>>(1)

        presenterBinders.add(PresenterBinder())

        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<SplashFragment>("presenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes a SplashPresenter; any other type would throw
            // ClassCastException.
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegated: SplashFragment): MvpPresenter<*> = delegated.provideSplashPresenter()
    }

}
