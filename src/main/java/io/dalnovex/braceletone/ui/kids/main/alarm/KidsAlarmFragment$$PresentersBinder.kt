/*
 * Lets Moxy create the fragment's presenter and assign it to the fragment's presenter field.
 * getPresenterFields returns one field descriptor, keyed by the name "presenter" and the
 * KidsAlarmPresenter class. Through it, providePresenter gets the instance from the fragment, and
 * bind writes that instance back into target.presenter.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm

class `KidsAlarmFragment$$PresentersBinder` :
    moxy.PresenterBinder<io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment>() {
    override fun getPresenterFields(): List<moxy.presenter.PresenterField<in io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment>> {
        val list = java.util.ArrayList<moxy.presenter.PresenterField<in io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment>>(
            1
        )
        // The list holds only this descriptor, because the fragment has one presenter field.
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment>(
        "presenter",
        null,
        io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmPresenter::class.java
    ) {
        override fun bind(
            target: io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment,
            presenter: moxy.MvpPresenter<*>?
        ) {
            // The cast assumes Moxy passes back the instance that providePresenter returned.
            target.presenter = presenter as io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmPresenter
        }

        /**
         * Returns the fragment's own injected instance rather than building a new one.
         */
        override fun providePresenter(delegated: io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment): moxy.MvpPresenter<*> =
            delegated.provideKidsAlarmPresenter()
    }
}
