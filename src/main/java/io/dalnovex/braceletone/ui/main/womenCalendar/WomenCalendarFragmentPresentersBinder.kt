/*
 * Wires the fragment's presenter field into Moxy. getPresenterFields returns one PresenterField
 * named "presenter". Its providePresenter defers to the fragment's provider method, and bind casts
 * the MvpPresenter Moxy holds back into that field.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name.
class `WomenCalendarFragment$$PresentersBinder` : moxy.PresenterBinder<WomenCalendarFragment>() {
  override fun getPresenterFields(): List<PresenterField<in WomenCalendarFragment>> {
    val presenters = ArrayList<PresenterField<in WomenCalendarFragment>>(1)

    presenters += PresenterBinder()

    return presenters
  }

  inner class PresenterBinder :
      PresenterField<WomenCalendarFragment>("presenter", null, WomenCalendarPresenter::class.java)
      {
    override fun bind(target: WomenCalendarFragment, presenter: MvpPresenter<*>) {
      // Any presenter of another type throws ClassCastException at this cast.
      target.presenter = presenter as WomenCalendarPresenter
    }

    override fun providePresenter(delegated: WomenCalendarFragment) =
        delegated.provideWomenCalendarPresenter()
  }
}
