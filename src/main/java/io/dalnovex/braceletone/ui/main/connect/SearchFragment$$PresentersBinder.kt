/*
 * Tells Moxy how to get and set SearchFragment's single presenter. providePresenter asks the
 * fragment's provideSearchPresenter, and bind writes the presenter that Moxy holds back into the
 * fragment's presenter field.
 */
package io.dalnovex.braceletone.ui.main.connect

import moxy.MvpPresenter
import moxy.presenter.PresenterField
class `SearchFragment$$PresentersBinder` : moxy.PresenterBinder<SearchFragment>() {
	inner class PresenterBinder : PresenterField<SearchFragment>(
		"presenter",
		null,
		SearchPresenter::class.java
	) {
		override fun bind(
			target: SearchFragment,
			presenter: MvpPresenter<*>
		) {
			// The cast holds because the field is registered with SearchPresenter as its class.
			target.presenter = presenter as SearchPresenter
		}
		override fun providePresenter(delegated: SearchFragment): MvpPresenter<*> =
			delegated.provideSearchPresenter()
	}
	override fun getPresenterFields(): MutableList<PresenterField<in SearchFragment>> {
		val presenters = ArrayList<PresenterField<in SearchFragment>>(1)
		presenters.add(PresenterBinder())
		return presenters
	}
}
