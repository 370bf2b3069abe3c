/*
 * Builds KidsMapPresenter instances from four dependencies: the watch and records repositories,
 * the map interactor and the paging helper. get pulls one value from each provider in the
 * constructor's parameter order and passes them to newInstance, which calls the constructor.
 * create only wraps the providers. Each call to get builds a new presenter, while whether its
 * dependencies are shared depends on their own providers.
 */
package io.dalnovex.braceletone.ui.kids.main.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsRepository;
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository;
import io.dalnovex.braceletone.domain.logic.KidsMapInteractor;
import io.dalnovex.braceletone.helpers.PagingDataHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KidsMapPresenter_Factory implements Factory<KidsMapPresenter> {
  // Providers are stored rather than their values, so dependencies are resolved each time get
  // runs, not when the factory is created.
  private final Provider<KidsWatchRepository> kidsWatchRepositoryProvider;

  private final Provider<KidsRecordsRepository> kidsRecordsRepositoryProvider;

  private final Provider<KidsMapInteractor> kidsMapInteractorProvider;

  private final Provider<PagingDataHelper> loadDataHelperProvider;

  public KidsMapPresenter_Factory(Provider<KidsWatchRepository> kidsWatchRepositoryProvider,
      Provider<KidsRecordsRepository> kidsRecordsRepositoryProvider,
      Provider<KidsMapInteractor> kidsMapInteractorProvider,
      Provider<PagingDataHelper> loadDataHelperProvider) {
    this.kidsWatchRepositoryProvider = kidsWatchRepositoryProvider;
    this.kidsRecordsRepositoryProvider = kidsRecordsRepositoryProvider;
    this.kidsMapInteractorProvider = kidsMapInteractorProvider;
    this.loadDataHelperProvider = loadDataHelperProvider;
  }

  @Override
  public KidsMapPresenter get() {
    // The dependencies are fetched in the constructor's parameter order. The loadDataHelper
    // provider supplies the PagingDataHelper argument.
    return newInstance(kidsWatchRepositoryProvider.get(), kidsRecordsRepositoryProvider.get(), kidsMapInteractorProvider.get(), loadDataHelperProvider.get());
  }

  public static KidsMapPresenter_Factory create(
      Provider<KidsWatchRepository> kidsWatchRepositoryProvider,
      Provider<KidsRecordsRepository> kidsRecordsRepositoryProvider,
      Provider<KidsMapInteractor> kidsMapInteractorProvider,
      Provider<PagingDataHelper> loadDataHelperProvider) {
    // Only wraps the providers, and nothing is resolved until get is called.
    return new KidsMapPresenter_Factory(kidsWatchRepositoryProvider, kidsRecordsRepositoryProvider, kidsMapInteractorProvider, loadDataHelperProvider);
  }

  // Builds a presenter without providers, for callers that already hold all four dependencies.
  public static KidsMapPresenter newInstance(KidsWatchRepository kidsWatchRepository,
      KidsRecordsRepository kidsRecordsRepository, KidsMapInteractor kidsMapInteractor,
      PagingDataHelper loadDataHelper) {
    return new KidsMapPresenter(kidsWatchRepository, kidsRecordsRepository, kidsMapInteractor, loadDataHelper);
  }
}
