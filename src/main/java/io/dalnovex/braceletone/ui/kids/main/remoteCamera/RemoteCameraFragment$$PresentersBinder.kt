package io.dalnovex.braceletone.ui.kids.main.remoteCamera

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lets Moxy connect a RemoteCameraPresenter to a RemoteCameraFragment. The one binder listed asks
 * the fragment's provideRemoteCameraPresenter for the instance, and bind assigns it to the
 * fragment's presenter field.
 */
class `RemoteCameraFragment$$PresentersBinder` : moxy.PresenterBinder<RemoteCameraFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RemoteCameraFragment>> {
        val presenters = ArrayList<PresenterField<in RemoteCameraFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<RemoteCameraFragment>("presenter", null, RemoteCameraPresenter::class.java) {
        override fun bind(target: RemoteCameraFragment?, presenter: MvpPresenter<*>?) {
            target!!.presenter = presenter as RemoteCameraPresenter
        }

        override fun providePresenter(delegated: RemoteCameraFragment?): MvpPresenter<*> {
            // Returns the fragment's injected presenter, so injection must already have run when
            // Moxy calls this.
            return delegated!!.provideRemoteCameraPresenter()
        }
    }
}
