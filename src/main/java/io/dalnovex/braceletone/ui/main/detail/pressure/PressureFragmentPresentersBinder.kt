/*
 * Connects PressureFragment's single presenter field to Moxy. providePresenter asks the fragment
 * for its injected instance, and bind writes the presenter Moxy hands back into that field;
 * getPresenterFields returns just this one binder.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PressureFragment$$PresentersBinder` : moxy.PresenterBinder<PressureFragment>() {
  inner class PresenterBinder : PresenterField<PressureFragment>("presenter", null,
      PressurePresenter::class.java) {
    override fun bind(target: PressureFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as PressurePresenter
    }

    override fun providePresenter(delegated: PressureFragment): MvpPresenter<*> =
        delegated.providePressurePresenter()
  }

  override fun getPresenterFields(): List<PresenterField<in PressureFragment>> {
    val list = ArrayList<PresenterField<in PressureFragment>>(1)
    list.add(PresenterBinder())
    return list
  }
}
