/*
 * Creates KidsContactsPresenter instances from three dependency providers: the contacts
 * repository, the users repository and the PlainStore. get pulls one value from each provider per
 * call and hands them to newInstance, which calls the presenter constructor in that same argument
 * order.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts;

import dagger.internal.Factory;

import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsRepository;
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository;
import io.dalnovex.braceletone.helpers.PlainStore;

import javax.inject.Provider;

public final class KidsContactsPresenter_Factory implements Factory<KidsContactsPresenter> {

    private final Provider<KidsContactsRepository> kidsContactsRepositoryProvider;

    private final Provider<KidsUsersRepository> kidsUsersRepositoryProvider;

    private final Provider<PlainStore> plainStoreProvider;

    public KidsContactsPresenter_Factory(Provider<KidsContactsRepository> kidsContactsRepositoryProvider,
                                         Provider<KidsUsersRepository> kidsUsersRepositoryProvider,
                                         Provider<PlainStore> plainStoreProvider) {

        this.kidsContactsRepositoryProvider = kidsContactsRepositoryProvider;
        this.kidsUsersRepositoryProvider = kidsUsersRepositoryProvider;
        this.plainStoreProvider = plainStoreProvider;

    }

    @Override
    public KidsContactsPresenter get() {

        // A new presenter is built on each call; whether the dependencies are shared between
        // presenters depends on what the providers return.
        return newInstance(kidsContactsRepositoryProvider.get(), kidsUsersRepositoryProvider.get(), plainStoreProvider.get());

    }

    public static KidsContactsPresenter_Factory create(Provider<KidsContactsRepository> kidsContactsRepositoryProvider,
                                                       Provider<KidsUsersRepository> kidsUsersRepositoryProvider,
                                                       Provider<PlainStore> plainStoreProvider) {

        return new KidsContactsPresenter_Factory(kidsContactsRepositoryProvider, kidsUsersRepositoryProvider, plainStoreProvider);

    }

    /**
     * Usable without providers when the three dependencies are already at hand; the argument order
     * must match the presenter constructor.
     */
    public static KidsContactsPresenter newInstance(KidsContactsRepository kidsContactsRepository,
                                                    KidsUsersRepository kidsUsersRepository,
                                                    PlainStore plainStore) {

        return new KidsContactsPresenter(kidsContactsRepository, kidsUsersRepository, plainStore);

    }

}
