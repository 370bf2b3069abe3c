/*
 * Connects the fragment to Moxy's presenter handling. It reports a single presenter field named
 * presenter. The presenter for that field comes from provideNotificationPresenter, and bind writes
 * it back into the field.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `NotificationFragment$$PresentersBinder` : moxy.PresenterBinder<NotificationFragment>() {
    /**
     * Binds the provided presenter to the fragment's presenter field.
     */
    inner class PresenterBinder : PresenterField<NotificationFragment>(
            "presenter",
            null,
            NotificationPresenter::class.java
    ) {
        override fun bind(target: NotificationFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as NotificationPresenter
        }

        override fun providePresenter(delegated: NotificationFragment): MvpPresenter<*> =
                delegated.provideNotificationPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in NotificationFragment>> {
        return mutableListOf<PresenterField<in NotificationFragment>>().apply {
            add(PresenterBinder())
        }
    }
}
