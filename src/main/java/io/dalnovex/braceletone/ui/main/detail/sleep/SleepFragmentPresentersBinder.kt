/*
 * Connects SleepFragment's presenter field to Moxy. getPresenterFields returns one PresenterField
 * for SleepPresenter. Its providePresenter asks the fragment's provideSleepPresenter for the
 * instance, and bind writes the chosen instance back into the fragment.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SleepFragment$$PresentersBinder` : moxy.PresenterBinder<SleepFragment>() {
    inner class PresenterBinder : PresenterField<SleepFragment>(
        "presenter",
        null,
        SleepPresenter::class.java
    ) {
        override fun bind(target: SleepFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy passes a presenter of another type.
            target.presenter = presenter as SleepPresenter
        }

        override fun providePresenter(delegated: SleepFragment): MvpPresenter<*> {
            return delegated.provideSleepPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SleepFragment>> {
        val presenters = ArrayList<PresenterField<in SleepFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
