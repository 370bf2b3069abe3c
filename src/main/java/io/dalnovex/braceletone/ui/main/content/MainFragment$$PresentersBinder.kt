/*
 * Tells Moxy how to get and set MainFragment's single presenter. providePresenter asks
 * provideMainPresenter, and bind writes the presenter that Moxy holds back into the fragment's
 * presenter field.
 */
package io.dalnovex.braceletone.ui.main.content

import moxy.MvpPresenter
import moxy.presenter.PresenterField
class `MainFragment$$PresentersBinder` : moxy.PresenterBinder<MainFragment>() {
	inner class PresenterBinder : PresenterField<MainFragment>(
		"presenter",
		null,
		MainPresenter::class.java
	) {
		override fun bind(
			target: MainFragment,
			presenter: MvpPresenter<*>
		) {
			// The cast holds because the field is registered with MainPresenter as its class.
			target.presenter = presenter as MainPresenter
		}
		override fun providePresenter(delegated: MainFragment): MvpPresenter<*> =
			delegated.provideMainPresenter()
	}
	override fun getPresenterFields(): MutableList<PresenterField<in MainFragment>> {
		val presenters = ArrayList<PresenterField<in MainFragment>>(1)
		presenters.add(PresenterBinder())
		return presenters
	}
}
