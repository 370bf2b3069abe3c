/*
 * Sets the presenter field of a KidsContactsFragment from a Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to injectPresenter, which writes the field
 * directly, so that field must be reachable from this package.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsContactsFragment_MembersInjector implements MembersInjector<KidsContactsFragment> {

    private final Provider<KidsContactsPresenter> presenterProvider;

    public KidsContactsFragment_MembersInjector(Provider<KidsContactsPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<KidsContactsFragment> create(Provider<KidsContactsPresenter> presenterProvider) {

        return new KidsContactsFragment_MembersInjector(presenterProvider);

    }


    @Override
    public void injectMembers(KidsContactsFragment instance) {

        injectPresenter(instance, presenterProvider.get());

    }

    public static void injectPresenter(KidsContactsFragment instance, KidsContactsPresenter presenter) {

        instance.presenter = presenter;

    }

}
