/*
 * Links FamilyFragment to Moxy through one field named presenter, whose instance comes from
 * provideFamilyPresenter and is written back into target.presenter with a cast to FamilyPresenter.
 */
package io.dalnovex.braceletone.ui.kids.settings.family

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FamilyFragment$$PresentersBinder` : moxy.PresenterBinder<FamilyFragment>() {
    inner class PresenterBinder : PresenterField<FamilyFragment>(
        "presenter",
        null,
        FamilyPresenter::class.java
    ) {
        override fun bind(
            target: FamilyFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as FamilyPresenter
        }

        override fun providePresenter(delegated: FamilyFragment): MvpPresenter<*> {
            // Returns the instance already injected into the fragment, so injection has to happen
            // before this runs.
            return delegated.provideFamilyPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in FamilyFragment>> {
        return listOf(
            PresenterBinder()
        )
    }
}
