/*
 * Tells Moxy how to fill the fragment's presenter field. Its single PresenterField has a null tag
 * and gets the instance from provideWomenCalendarPresenter. It then writes that instance back into
 * presenter with a cast.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates the presenter binder class by this generated name
class `EditWomenCalendarFragment$$PresentersBinder` :
    moxy.PresenterBinder<EditWomenCalendarFragment>() {
    inner class PresenterBinder : PresenterField<EditWomenCalendarFragment>(
        "presenter",
        null,
        EditWomenCalendarPresenter::class.java,
    ) {
        override fun providePresenter(delegated: EditWomenCalendarFragment): MvpPresenter<*> =
            delegated.provideWomenCalendarPresenter()

        override fun bind(target: EditWomenCalendarFragment, presenter: MvpPresenter<*>): Unit =
            run { target.presenter = presenter as EditWomenCalendarPresenter }
    }

    /**
     * A fresh list holding one field binder is returned on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in EditWomenCalendarFragment>> {
        return mutableListOf<PresenterField<in EditWomenCalendarFragment>>().also {
            it.add(PresenterBinder())
        }
    }
}
