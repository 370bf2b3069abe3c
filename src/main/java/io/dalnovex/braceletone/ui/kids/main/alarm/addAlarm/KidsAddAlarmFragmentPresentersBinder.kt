/*
 * Connects KidsAddAlarmFragment's presenter field to Moxy. The single PresenterField asks the
 * fragment for its presenter instance, and bind writes back the presenter Moxy hands over.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `KidsAddAlarmFragment$$PresentersBinder` : PresenterBinder<KidsAddAlarmFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in KidsAddAlarmFragment>> {
        val presentersList: MutableList<PresenterField<in KidsAddAlarmFragment>> = arrayListOf()
        presentersList.add(PresenterBinder())
        return presentersList
    }

    inner class PresenterBinder :
        PresenterField<KidsAddAlarmFragment>("presenter", null, KidsAddAlarmPresenter::class.java) {
        override fun bind(target: KidsAddAlarmFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as KidsAddAlarmPresenter
        }

        override fun providePresenter(delegated: KidsAddAlarmFragment): MvpPresenter<*> {
            return delegated.provideKidsAddAlarmPresenter()
        }
    }
}
