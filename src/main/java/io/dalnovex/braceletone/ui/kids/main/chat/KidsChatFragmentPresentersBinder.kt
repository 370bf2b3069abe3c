/*
 * Registers the fragment's single presenter field with Moxy. The field is named "presenter" and is
 * typed KidsChatPresenter. It takes its instance from the fragment's providePresenter, and bind
 * writes the returned presenter back to the field.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `KidsChatFragment$$PresentersBinder` : moxy.PresenterBinder<KidsChatFragment>() {
	inner class PresenterBinder : PresenterField<KidsChatFragment>("presenter",null,KidsChatPresenter::class.java) {
		override fun bind(delegated: KidsChatFragment, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if Moxy supplies a presenter of another type.
			delegated.presenter = presenter as KidsChatPresenter
		}

		override fun providePresenter(delegated: KidsChatFragment): MvpPresenter<*> = delegated.providePresenter()
	}

	override fun getPresenterFields(): MutableList<PresenterField<in KidsChatFragment>> {
		val presenters = ArrayList<PresenterField<in KidsChatFragment>>(1)
		presenters.add(PresenterBinder())
		return presenters
	}
}
