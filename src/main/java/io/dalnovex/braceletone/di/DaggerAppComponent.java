/*
 * Assembles the app's object graph with Dagger. Builder.build collects an AppModule and optional
 * Room and remote modules, the private constructor hands them to initialize, and initialize wires
 * the Provider fields in dependency order. Each public inject overload then fills one fragment,
 * presenter, service, receiver, dialog or profile through a private inject helper. Providers
 * wrapped in DoubleCheck hold one lazily built instance for the life of the component: the
 * Context, the AppDatabase, the command, event and measurement-notification repositories, both
 * Retrofit clients and every remote service. The get helpers build fresh objects on every call
 * from those shared singletons, so each injected screen gets its own presenter and repositories,
 * but all of them reach the same database, CommandRepository and Retrofit services.
 */
package io.dalnovex.braceletone.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fastble.sdkprofiles.R1Profile;
import fastble.sdkprofiles.R1Profile_MembersInjector;
import fastble.sdkprofiles.R2Profile;
import fastble.sdkprofiles.R2Profile_MembersInjector;

import io.dalnovex.braceletone.BraceletApp;
import io.dalnovex.braceletone.BraceletApp_MembersInjector;
import io.dalnovex.braceletone.LaunchActivity;
import io.dalnovex.braceletone.NotificationServiceJ;
import io.dalnovex.braceletone.NotificationServiceJ_BluetoothStateReceiver_MembersInjector;
import io.dalnovex.braceletone.NotificationServiceJ_MembersInjector;
import io.dalnovex.braceletone.data.AdjustmentDAO;
import io.dalnovex.braceletone.data.AlarmDAO;
import io.dalnovex.braceletone.data.AppDatabase;
import io.dalnovex.braceletone.data.DayMeasuresDAO;
import io.dalnovex.braceletone.data.KidsDAO;
import io.dalnovex.braceletone.data.implementations.DevicesRepositoryImpl;
import io.dalnovex.braceletone.data.implementations.DevicesRepositoryImpl_Factory;
import io.dalnovex.braceletone.data.implementations.UserRepositoryImpl;
import io.dalnovex.braceletone.data.implementations.UserRepositoryImpl_Factory;
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthService;
import io.dalnovex.braceletone.data.remote.kidsApi.chat.KidsChatRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.chat.KidsChatService;
import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenService;
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsService;
import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsService;
import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsService;
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraService;
import io.dalnovex.braceletone.data.remote.kidsApi.map.KidsMapRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.map.KidsMapService;
import io.dalnovex.braceletone.data.remote.kidsApi.notifications.KidsNotificationRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsService;
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersService;
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepositoryImpl;
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchService;
import io.dalnovex.braceletone.data.remote.weather.YandexWeatherApi;
import io.dalnovex.braceletone.domain.logic.KidsChatInteractor;
import io.dalnovex.braceletone.domain.logic.KidsMapInteractor;
import io.dalnovex.braceletone.domain.repository.CommandRepository;
import io.dalnovex.braceletone.domain.repository.CommandRepository_Factory;
import io.dalnovex.braceletone.domain.repository.EventRepository;
import io.dalnovex.braceletone.domain.repository.EventRepository_Factory;
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository;
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository_Factory;
import io.dalnovex.braceletone.domain.repository.SearchRepository;
import io.dalnovex.braceletone.domain.repository.StoreRepository;
import io.dalnovex.braceletone.domain.repository.WeatherRepository;
import io.dalnovex.braceletone.helpers.PagingDataHelper;
import io.dalnovex.braceletone.helpers.PlainStore;
import io.dalnovex.braceletone.helpers.PlainStore_Factory;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer;
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer_Factory;
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginFragment;
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginPresenter;
import io.dalnovex.braceletone.ui.kids.auth.login.passwordReset.PasswordResetFragment;
import io.dalnovex.braceletone.ui.kids.auth.login.passwordReset.PasswordResetFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.auth.login.passwordReset.PasswordResetPresenter;
import io.dalnovex.braceletone.ui.kids.auth.registration.KidsRegistrationFragment;
import io.dalnovex.braceletone.ui.kids.auth.registration.KidsRegistrationFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.auth.registration.KidsRegistrationPresenter;
import io.dalnovex.braceletone.ui.kids.auth.registration.addDevice.AddDeviceFragment;
import io.dalnovex.braceletone.ui.kids.auth.registration.addDevice.AddDeviceFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.auth.registration.addDevice.AddDevicePresenter;
import io.dalnovex.braceletone.ui.kids.auth.registration.data.KidsDataFragment;
import io.dalnovex.braceletone.ui.kids.auth.registration.data.KidsDataFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.auth.registration.data.KidsDataPresenter;
import io.dalnovex.braceletone.ui.kids.auth.registration.profile.CreateChildFragment;
import io.dalnovex.braceletone.ui.kids.auth.registration.profile.CreateChildFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.auth.registration.profile.CreateChildPresenter;
import io.dalnovex.braceletone.ui.kids.main.KidsMainFragment;
import io.dalnovex.braceletone.ui.kids.main.KidsMainFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.main.KidsMainPresenter;
import io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment;
import io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmPresenter;
import io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm.KidsAddAlarmFragment;
import io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm.KidsAddAlarmFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm.KidsAddAlarmPresenter;
import io.dalnovex.braceletone.ui.kids.main.chat.KidsChatFragment;
import io.dalnovex.braceletone.ui.kids.main.chat.KidsChatFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.main.chat.KidsChatPresenter;
import io.dalnovex.braceletone.ui.kids.main.contacts.KidsContactsFragment;
import io.dalnovex.braceletone.ui.kids.main.contacts.KidsContactsFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.main.contacts.KidsContactsPresenter;
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapFragment;
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapPresenter;
import io.dalnovex.braceletone.ui.kids.main.remoteCamera.RemoteCameraFragment;
import io.dalnovex.braceletone.ui.kids.main.remoteCamera.RemoteCameraFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.main.remoteCamera.RemoteCameraPresenter;
import io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment;
import io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.KidsSettingsPresenter;
import io.dalnovex.braceletone.ui.kids.settings.KidsSettingsPresenter_Factory;
import io.dalnovex.braceletone.ui.kids.settings.KidsSettingsPresenter_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.changePass.KidsChangePassFragment;
import io.dalnovex.braceletone.ui.kids.settings.changePass.KidsChangePassFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.changePass.KidsChangePassPresenter;
import io.dalnovex.braceletone.ui.kids.settings.contacts.KidsSosContactsFragment;
import io.dalnovex.braceletone.ui.kids.settings.contacts.KidsSosContactsFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.contacts.KidsSosContactsPresenter;
import io.dalnovex.braceletone.ui.kids.settings.detachFromDevice.KidsDetachDeviceFragment;
import io.dalnovex.braceletone.ui.kids.settings.detachFromDevice.KidsDetachDeviceFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.detachFromDevice.KidsDetachDevicePresenter;
import io.dalnovex.braceletone.ui.kids.settings.family.FamilyFragment;
import io.dalnovex.braceletone.ui.kids.settings.family.FamilyFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.family.FamilyPresenter;
import io.dalnovex.braceletone.ui.kids.settings.profile.KidsProfileFragment;
import io.dalnovex.braceletone.ui.kids.settings.profile.KidsProfileFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.profile.KidsProfilePresenter;
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneFragment;
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneFragment_MembersInjector;
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezonePresenter;
import io.dalnovex.braceletone.ui.main.connect.SearchFragment;
import io.dalnovex.braceletone.ui.main.connect.SearchFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.connect.SearchPresenter;
import io.dalnovex.braceletone.ui.main.content.MainFragment;
import io.dalnovex.braceletone.ui.main.content.MainFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.content.MainPresenter;
import io.dalnovex.braceletone.ui.main.content.MainPresenter_Factory;
import io.dalnovex.braceletone.ui.main.content.MainPresenter_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.ecg.EcgFragment;
import io.dalnovex.braceletone.ui.main.detail.ecg.EcgFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.ecg.EcgPresenter;
import io.dalnovex.braceletone.ui.main.detail.oxygen.OxygenFragment;
import io.dalnovex.braceletone.ui.main.detail.oxygen.OxygenFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.oxygen.OxygenPresenter;
import io.dalnovex.braceletone.ui.main.detail.pressure.PressureFragment;
import io.dalnovex.braceletone.ui.main.detail.pressure.PressureFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.pressure.PressurePresenter;
import io.dalnovex.braceletone.ui.main.detail.pulse.PulseFragment;
import io.dalnovex.braceletone.ui.main.detail.pulse.PulseFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.pulse.PulsePresenter;
import io.dalnovex.braceletone.ui.main.detail.sleep.SleepFragment;
import io.dalnovex.braceletone.ui.main.detail.sleep.SleepFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.sleep.SleepPresenter;
import io.dalnovex.braceletone.ui.main.detail.steps.StepsFragment;
import io.dalnovex.braceletone.ui.main.detail.steps.StepsFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.steps.StepsPresenter;
import io.dalnovex.braceletone.ui.main.detail.temperature.TemperatureFragment;
import io.dalnovex.braceletone.ui.main.detail.temperature.TemperatureFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.detail.temperature.TemperaturePresenter;
import io.dalnovex.braceletone.ui.main.settings.alarm.AlarmFragment;
import io.dalnovex.braceletone.ui.main.settings.alarm.AlarmFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.settings.alarm.AlarmPresenter;
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogAdjustment;
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogAdjustment_MembersInjector;
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogNotDisturb;
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogNotDisturb_MembersInjector;
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogWarn;
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogWarn_MembersInjector;
import io.dalnovex.braceletone.ui.main.settings.information.InformationFragment;
import io.dalnovex.braceletone.ui.main.settings.main.SettingsFragment;
import io.dalnovex.braceletone.ui.main.settings.main.SettingsPresenter;
import io.dalnovex.braceletone.ui.main.settings.main.SettingsPresenter_MembersInjector;
import io.dalnovex.braceletone.ui.main.settings.notifications.NotificationFragment;
import io.dalnovex.braceletone.ui.main.settings.notifications.NotificationFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.settings.notifications.NotificationPresenter;
import io.dalnovex.braceletone.ui.main.settings.permissions.PermissionsPresenter;
import io.dalnovex.braceletone.ui.main.settings.remoteCamera.BandCameraFragment;
import io.dalnovex.braceletone.ui.main.settings.remoteCamera.BandCameraFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.settings.remoteCamera.BandCameraPresenter;
import io.dalnovex.braceletone.ui.main.settings.user.UserFragment;
import io.dalnovex.braceletone.ui.main.settings.user.UserPresenter;
import io.dalnovex.braceletone.ui.main.settings.user.UserPresenter_MembersInjector;
import io.dalnovex.braceletone.ui.main.splash.SplashFragment;
import io.dalnovex.braceletone.ui.main.splash.SplashFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.splash.SplashPresenter;
import io.dalnovex.braceletone.ui.main.womenCalendar.WomenCalendarFragment;
import io.dalnovex.braceletone.ui.main.womenCalendar.WomenCalendarFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.womenCalendar.WomenCalendarPresenter;
import io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar.EditWomenCalendarFragment;
import io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar.EditWomenCalendarFragment_MembersInjector;
import io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar.EditWomenCalendarPresenter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Caches singletons per component instance, so two components built from two Builder calls share
 * no database, repository or Retrofit objects.
 */
public final class DaggerAppComponent implements AppComponent {
    private final DaggerAppComponent appComponent = this;

    /**
     * DoubleCheck singleton with no inputs. CommandRepository, EventRepository and the pulse,
     * oxygen, temperature, pressure and main presenters all receive this one object.
     */
    private Provider<MeasurementNotificationRepository> measurementNotificationRepositoryProvider;

    /**
     * DoubleCheck over AppModule's context. The database, SharedPreferencesServicer, PlainStore
     * and several repositories are all built from this cached value.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Unscoped, so every get() builds a new SharedPreferencesServicer. Only the CommandRepository
     * and EventRepository factories read it; the getSharedPreferencesServicer helper builds its
     * own instances directly.
     */
    private Provider<SharedPreferencesServicer> sharedPreferencesServicerProvider;

    /**
     * DoubleCheck singleton. Every presenter, service and repository in this component that takes
     * a CommandRepository gets this same object.
     */
    private Provider<CommandRepository> commandRepositoryProvider;

    /**
     * Unscoped DAO provider. Only initialize reads it, to feed the EventRepository factory; the
     * getDayMeasuresDAO helper calls the static RoomModule method instead.
     */
    private Provider<DayMeasuresDAO> provideDayMeasuresDAOProvider;

    /**
     * DoubleCheck singleton holding the one AppDatabase. Every DAO, DevicesRepositoryImpl and
     * UserRepositoryImpl this component builds reads from it, so data written through one
     * repository is visible through another.
     */
    private Provider<AppDatabase> provideRoomCurrencyDataSourceProvider;

    /**
     * Kept as a field because the DAO helpers call RoomModule's static provide methods with this
     * module on every request.
     */
    private final RoomModule roomModule;

    /**
     * Unscoped. Only initialize reads it, as an input to the EventRepository factory; screens get
     * DevicesRepositoryImpl through getDevicesRepositoryImpl.
     */
    private Provider<DevicesRepositoryImpl> devicesRepositoryImplProvider;

    private Provider<AdjustmentDAO> provideAdjustmentDAOProvider;

    /**
     * Unscoped PlainStore provider. Only initialize reads it, as an input to the
     * UserRepositoryImpl provider.
     */
    private Provider<PlainStore> plainStoreProvider;

    /**
     * Unscoped, so each get() builds a new UserRepositoryImpl. Only the EventRepository factory
     * reads it.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * DoubleCheck singleton. Its unscoped inputs are asked for only when this value is first
     * built.
     */
    private Provider<EventRepository> eventRepositoryProvider;

    /**
     * Unscoped. Only the kids Retrofit factory reads it, and that Retrofit is cached, so in
     * practice one client is created.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * DoubleCheck Retrofit shared by all eleven kids service providers.
     */
    private Provider<Retrofit> providesKidsRetrofitProvider;

    private Provider<KidsAuthService> providesKidsAuthServiceProvider;

    /**
     * Second DoubleCheck Retrofit, built from the weather client rather than the kids client; it
     * backs only YandexWeatherApi.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * DoubleCheck YandexWeatherApi built from the weather Retrofit. Every WeatherRepository shares
     * it.
     */
    private Provider<YandexWeatherApi> providesJsonHolderProvider;

    private Provider<OkHttpClient> providesWeatherOkHttpClientProvider;

    /**
     * DoubleCheck over AppModule's resources. UserPresenter and SleepPresenter receive this
     * object.
     */
    private Provider<Resources> provideResourcesProvider;

    /**
     * This and the following service fields are DoubleCheck singletons created from the kids
     * Retrofit, so every repository built in this component calls the same service object.
     */
    private Provider<KidsUsersService> providesKidsUsersServiceProvider;

    private Provider<KidsWatchService> providesKidsWatchServiceProvider;

    private Provider<KidsRecordsService> providesKidsRecordsServiceProvider;

    private Provider<KidsMapService> providesKidsMapServiceProvider;

    private Provider<KidsChatService> providesKidsChatServiceProvider;

    private Provider<KidsCommandsService> providesKidsCommandsServiceProvider;

    private Provider<KidsContactsService> providesKidsContactsServiceProvider;

    private Provider<KidsAlarmsService> providesKidsAlarmsServiceProvider;

    private Provider<KidsCameraService> providesKidsCameraServiceProvider;

    private Provider<KidsChildrenService> providesKidsChildrenServiceProvider;

    /**
     * Private; only Builder.build calls it, after defaulting the Room and remote modules. The app
     * module is checked in build and not here.
     */
    private DaggerAppComponent(AppModule appModuleParam, RoomModule roomModuleParam, RemoteModule remoteModuleParam) {

        // Assigned before initialize runs, although the DAO helpers read it only later. Leaving it
        // unset would make every DAO request pass null to RoomModule.
        this.roomModule = roomModuleParam;
        // Wires all Provider fields. The DoubleCheck wrappers defer building their values until
        // the first get(), so no database or Retrofit exists yet when the constructor returns.
        initialize(appModuleParam, roomModuleParam, remoteModuleParam);

    }


    /**
     * Gives the application a newly built KidsNotificationRepositoryImpl. The only thing it shares
     * with later instances is the cached Context.
     */
    private BraceletApp injectBraceletApp(BraceletApp instance) {
        BraceletApp_MembersInjector.injectKidsNotificationRepository(instance,
                getKidsNotificationRepository());
        return instance;
    }

    /**
     * Builds a new instance per call. Both the application and every KidsAuthRepositoryImpl go
     * through here, so each holds its own notification repository over the same Context.
     */
    private KidsNotificationRepositoryImpl getKidsNotificationRepository() {
        return new KidsNotificationRepositoryImpl(provideContextProvider.get());
    }

    /**
     * Same shape as the fragment helpers below: build a fresh presenter graph, set it on the
     * instance, and return that same instance.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
        // SearchRepository is created with no arguments, so nothing from this component's graph
        // reaches the search presenter.
        SearchFragment_MembersInjector.injectPresenter(instance, getSearchPresenter());
        return instance;
    }

    private RemoteCameraFragment injectRemoteCameraFragment(RemoteCameraFragment instance) {
        // The commands and children repositories are new objects, but both wrap the shared kids
        // services, the shared KidsDAO source and new PlainStores.
        RemoteCameraFragment_MembersInjector.injectPresenter(instance, getRemoteCameraPresenter());
        return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
        // getMainPresenter builds the largest graph in this component, so each MainFragment
        // injection creates many fresh repositories over the shared singletons.
        MainFragment_MembersInjector.injectPresenter(instance, getMainPresenter());
        return instance;
    }

    /**
     * SettingsPresenter is filled by member injection, so its instance is created elsewhere and
     * passed in through the public inject overload.
     */
    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
        SettingsPresenter_MembersInjector.injectUserRepository(instance, getUserRepositoryImpl());
        SettingsPresenter_MembersInjector.injectDeviceRepository(instance, getDevicesRepositoryImpl());
        // Both this setter and injectCommandManager receive the same object, because
        // commandRepositoryProvider is a DoubleCheck singleton.
        SettingsPresenter_MembersInjector.injectCommandRepository(instance, commandRepositoryProvider.get());
        SettingsPresenter_MembersInjector.injectSharedPreferencesServicer(instance, getSharedPreferencesServicer());
        SettingsPresenter_MembersInjector.injectCommandManager(instance, commandRepositoryProvider.get());
        // This is the same AppDatabase that backs the user and device repositories set above.
        SettingsPresenter_MembersInjector.injectAppDatabase(instance, provideRoomCurrencyDataSourceProvider.get());
        return instance;
    }

    /**
     * Reached from two places: getKidsSettingsPresenter after factory construction, and the public
     * inject overload for instances created elsewhere. Either way, the presenter receives a new
     * SharedPreferencesServicer.
     */
    private KidsSettingsPresenter injectKidsSettingsPresenter(KidsSettingsPresenter instance) {
        KidsSettingsPresenter_MembersInjector.injectSharedPreferencesServicer(instance, getSharedPreferencesServicer());
        return instance;
    }

    private UserPresenter injectUserPresenter(UserPresenter instance) {
        UserPresenter_MembersInjector.injectUserRepository(instance, getUserRepositoryImpl());
        UserPresenter_MembersInjector.injectCommandRepository(instance, commandRepositoryProvider.get());
        // Resources come from the DoubleCheck provider, so every UserPresenter shares one
        // Resources object.
        UserPresenter_MembersInjector.injectResources(instance, provideResourcesProvider.get());
        return instance;
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        // NotificationPresenter gets a new SharedPreferencesServicer and the cached Context.
        NotificationFragment_MembersInjector.injectPresenter(instance, getNotificationPresenter());
        return instance;
    }

    private AlarmFragment injectAlarmFragment(AlarmFragment instance) {
        // AlarmPresenter's DAO and device repository are new, but both read the shared database;
        // the command repository is the singleton.
        AlarmFragment_MembersInjector.injectPresenter(instance, getAlarmPresenter());
        return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
        // SplashPresenter pulls in both local device data and the kids auth graph.
        SplashFragment_MembersInjector.injectPresenter(instance, getSplashPresenter());
        return instance;
    }

    private WomenCalendarFragment injectWomenCalendarFragment(WomenCalendarFragment instance) {
        WomenCalendarFragment_MembersInjector.injectPresenter(instance, getWomenCalendarPresenter());
        return instance;
    }

    private PulseFragment injectPulseFragment(PulseFragment instance) {
        // PulsePresenter is built from a new DAO plus two singletons.
        PulseFragment_MembersInjector.injectPresenter(instance, getPulsePresenter());
        return instance;
    }

    private StepsFragment injectStepsFragment(StepsFragment instance) {
        StepsFragment_MembersInjector.injectPresenter(instance, getStepsPresenter());
        return instance;
    }

    private SleepFragment injectSleepFragment(SleepFragment instance) {
        // SleepPresenter is the only detail screen that takes a StoreRepository and Resources
        // rather than the command repository.
        SleepFragment_MembersInjector.injectPresenter(instance, getSleepPresenter());
        return instance;
    }

    private EcgFragment injectEcgFragment(EcgFragment instance) {
        // EcgPresenter takes only singletons, so every ECG screen shares its collaborators.
        EcgFragment_MembersInjector.injectPresenter(instance, getEcgPresenter());
        return instance;
    }

    private TemperatureFragment injectTemperatureFragment(TemperatureFragment instance) {
        TemperatureFragment_MembersInjector.injectPresenter(instance, getTemperaturePresenter());
        return instance;
    }

    private OxygenFragment injectOxygenFragment(OxygenFragment instance) {
        OxygenFragment_MembersInjector.injectPresenter(instance, getOxygenPresenter());
        return instance;
    }

    private PressureFragment injectPressureFragment(PressureFragment instance) {
        PressureFragment_MembersInjector.injectPresenter(instance, getPressurePresenter());
        return instance;
    }

    private BandCameraFragment injectBandCameraFragment(BandCameraFragment instance) {
        // BandCameraPresenter's single dependency is the EventRepository singleton.
        BandCameraFragment_MembersInjector.injectPresenter(instance, getBandCameraPresenter());
        return instance;
    }

    private KidsDataFragment injectKidsDataFragment(KidsDataFragment instance) {
        KidsDataFragment_MembersInjector.injectPresenter(instance, getKidsDataPresenter());
        return instance;
    }

    private KidsLoginFragment injectKidsLoginFragment(KidsLoginFragment instance) {
        KidsLoginFragment_MembersInjector.injectPresenter(instance, getKidsLoginPresenter());
        return instance;
    }

    private CreateChildFragment injectCreateChildFragment(CreateChildFragment instance) {
        CreateChildFragment_MembersInjector.injectPresenter(instance, getCreateChildPresenter());
        return instance;
    }

    private AddDeviceFragment injectAddDeviceFragment(AddDeviceFragment instance) {
        AddDeviceFragment_MembersInjector.injectPresenter(instance, getAddDevicePresenter());
        return instance;
    }

    private KidsMapFragment injectKidsMapFragment(KidsMapFragment instance) {
        // The fragment gets its own SharedPreferencesServicer, separate from any object inside the
        // presenter graph set just above.
        KidsMapFragment_MembersInjector.injectPresenter(instance, getKidsMapPresenter());
        KidsMapFragment_MembersInjector.injectSharedPreferencesServicer(instance, getSharedPreferencesServicer());
        return instance;
    }

    private KidsMainFragment injectKidsMainFragment(KidsMainFragment instance) {
        // A SharedPreferencesServicer built here is a different object from those inside the
        // KidsMainPresenter graph.
        KidsMainFragment_MembersInjector.injectSharedPreferencesServicer(instance, getSharedPreferencesServicer());
        KidsMainFragment_MembersInjector.injectPresenter(instance, getKidsMainPresenter());
        return instance;
    }

    private EditWomenCalendarFragment injectEditWomenCalendarFragment(EditWomenCalendarFragment instance) {
        // The edit screen and the calendar screen each get a separate UserRepositoryImpl over the
        // same database.
        EditWomenCalendarFragment_MembersInjector.injectPresenter(instance, getEditWomenCalendarPresenter());
        return instance;
    }

    private KidsDetachDeviceFragment injectKidsDetachDeviceFragment(KidsDetachDeviceFragment instance) {
        KidsDetachDeviceFragment_MembersInjector.injectPresenter(instance, getKidsDetachDevicePresenter());
        return instance;
    }

    private KidsRegistrationFragment injectKidsRegistrationFragment(KidsRegistrationFragment instance) {
        KidsRegistrationFragment_MembersInjector.injectPresenter(instance, getKidsRegistrationPresenter());
        return instance;
    }

    private KidsSettingsFragment injectKidsSettingsFragment(KidsSettingsFragment instance) {
        // The presenter arrives here already member-injected by getKidsSettingsPresenter.
        KidsSettingsFragment_MembersInjector.injectPresenter(instance, getKidsSettingsPresenter());
        return instance;
    }

    private KidsSosContactsFragment injectKidsSosContactsFragment(KidsSosContactsFragment instance) {
        KidsSosContactsFragment_MembersInjector.injectPresenter(instance, getKidsSosContactsPresenter());
        return instance;
    }

    private KidsContactsFragment injectKidsContactsFragment(KidsContactsFragment instance) {
        KidsContactsFragment_MembersInjector.injectPresenter(instance, getKidsContactsPresenter());
        return instance;
    }

    private KidsProfileFragment injectKidsProfileFragment(KidsProfileFragment instance) {
        KidsProfileFragment_MembersInjector.injectPresenter(instance, getKidsProfilePresenter());
        return instance;
    }

    private KidsAlarmFragment injectKidsAlarmFragment(KidsAlarmFragment instance) {
        KidsAlarmFragment_MembersInjector.injectPresenter(instance, getKidsAlarmPresenter());
        return instance;
    }

    private KidsAddAlarmFragment injectKidsAddAlarmFragment(KidsAddAlarmFragment instance) {
        KidsAddAlarmFragment_MembersInjector.injectPresenter(instance, getKidsAddAlarmPresenter());
        return instance;
    }

    private KidsChangePassFragment injectKidsChangePassFragment(KidsChangePassFragment instance) {
        KidsChangePassFragment_MembersInjector.injectPresenter(instance, getKidsChangePassPresenter());
        return instance;
    }

    private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
        PasswordResetFragment_MembersInjector.injectPresenter(instance, getPasswordResetPresenter());
        return instance;
    }

    private FamilyFragment injectFamilyFragment(FamilyFragment instance) {
        FamilyFragment_MembersInjector.injectPresenter(instance, getFamilyPresenter());
        return instance;
    }

    private KidsChatFragment injectKidsChatFragment(KidsChatFragment kidsChatFragment) {
        // The chat presenter's interactor is rebuilt on every injection.
        KidsChatFragment_MembersInjector.injectPresenter(kidsChatFragment, getKidsChatPresenter());
        return kidsChatFragment;
    }

    private TimezoneFragment injectTimezoneFragment(TimezoneFragment instance) {
        // TimezonePresenter combines a new SharedPreferencesServicer with a new watch repository.
        TimezoneFragment_MembersInjector.injectPresenter(instance, getTimezonePresenter());
        return instance;
    }


    /**
     * The command and event repositories are component singletons, so the service and the
     * presenters share their state. The devices repository and preferences helper are new.
     */
    private NotificationServiceJ injectNotificationServiceJ(NotificationServiceJ instance) {
        // Injection order here does not affect which objects are used: singletons are fetched from
        // their providers, and the other dependencies are built on demand.
        NotificationServiceJ_MembersInjector.injectCommandManager(instance, commandRepositoryProvider.get());
        NotificationServiceJ_MembersInjector.injectDevicesRepository(instance, getDevicesRepositoryImpl());
        NotificationServiceJ_MembersInjector.injectSharedPreferencesServicer(instance, getSharedPreferencesServicer());
        NotificationServiceJ_MembersInjector.injectEventRepository(instance, eventRepositoryProvider.get());
        return instance;
    }

    private NotificationServiceJ.BluetoothStateReceiver injectBluetoothStateReceiver(NotificationServiceJ.BluetoothStateReceiver instance) {
        // The receiver gets its own DevicesRepositoryImpl, separate from the one given to the
        // enclosing service, over the same database.
        NotificationServiceJ_BluetoothStateReceiver_MembersInjector.injectDevicesRepository(instance, getDevicesRepositoryImpl());
        return instance;
    }


    /**
     * Callers must supply appModule before build(); the Room and remote modules are optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * No members are set; the activity is accepted and returned untouched.
     */
    @Override
    public void inject(LaunchActivity activity) {

    }


    @Override
    public void inject(SearchFragment fragment) {
        // Delegates so the public overload and the helper stay one call apart. The helper's return
        // value is ignored because the instance is filled in place.
        injectSearchFragment(fragment);
    }

    @Override
    public void inject(RemoteCameraFragment fragment) {
        injectRemoteCameraFragment(fragment);
    }

    @Override
    public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
    }

    /**
     * Like LaunchActivity, SettingsFragment receives no members.
     */
    @Override
    public void inject(SettingsFragment fragment) {

    }


    @Override
    public void inject(SettingsPresenter presenter) {
        // The public route for member-injecting a SettingsPresenter created outside this
        // component.
        injectSettingsPresenter(presenter);
    }

    @Override
    public void inject(KidsSettingsPresenter presenter) {
        injectKidsSettingsPresenter(presenter);
    }

    /**
     * UserFragment receives no members; UserPresenter is injected through its own overload.
     */
    @Override
    public void inject(UserFragment fragment) {

    }

    /**
     * PermissionsPresenter receives no members.
     */
    @Override
    public void inject(PermissionsPresenter presenter) {

    }


    @Override
    public void inject(UserPresenter presenter) {
        injectUserPresenter(presenter);
    }

    @Override
    public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
    }

    @Override
    public void inject(AlarmFragment fragment) {
        injectAlarmFragment(fragment);
    }

    @Override
    public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
    }

    @Override
    public void inject(WomenCalendarFragment fragment) {
        injectWomenCalendarFragment(fragment);
    }

    @Override
    public void inject(PulseFragment fragment) {
        injectPulseFragment(fragment);
    }

    @Override
    public void inject(StepsFragment fragment) {
        injectStepsFragment(fragment);
    }

    @Override
    public void inject(SleepFragment fragment) {
        injectSleepFragment(fragment);
    }

    @Override
    public void inject(EcgFragment fragment) {
        injectEcgFragment(fragment);
    }

    @Override
    public void inject(TemperatureFragment fragment) {
        injectTemperatureFragment(fragment);
    }

    @Override
    public void inject(OxygenFragment fragment) {
        injectOxygenFragment(fragment);
    }

    @Override
    public void inject(PressureFragment fragment) {
        injectPressureFragment(fragment);
    }

    @Override
    public void inject(BandCameraFragment fragment) {
        injectBandCameraFragment(fragment);
    }

    @Override
    public void inject(KidsDataFragment fragment) {
        injectKidsDataFragment(fragment);
    }

    @Override
    public void inject(KidsLoginFragment fragment) {
        injectKidsLoginFragment(fragment);
    }

    @Override
    public void inject(CreateChildFragment fragment) {
        injectCreateChildFragment(fragment);
    }

    @Override
    public void inject(AddDeviceFragment fragment) {
        injectAddDeviceFragment(fragment);
    }

    @Override
    public void inject(KidsMapFragment fragment) {
        // Sets both the presenter and a separate preferences helper on the fragment.
        injectKidsMapFragment(fragment);
    }

    @Override
    public void inject(KidsMainFragment fragment) {
        // Sets a preferences helper and a KidsMainPresenter whose graph includes two
        // KidsCommandsRepositoryImpl objects.
        injectKidsMainFragment(fragment);
    }

    @Override
    public void inject(EditWomenCalendarFragment fragment) {
        injectEditWomenCalendarFragment(fragment);
    }

    @Override
    public void inject(KidsDetachDeviceFragment fragment) {
        injectKidsDetachDeviceFragment(fragment);
    }

    @Override
    public void inject(KidsRegistrationFragment fragment) {
        injectKidsRegistrationFragment(fragment);
    }

    @Override
    public void inject(KidsSettingsFragment fragment) {
        injectKidsSettingsFragment(fragment);
    }

    @Override
    public void inject(KidsSosContactsFragment fragment) {
        injectKidsSosContactsFragment(fragment);
    }

    @Override
    public void inject(KidsContactsFragment fragment) {
        injectKidsContactsFragment(fragment);
    }

    @Override
    public void inject(KidsProfileFragment fragment) {
        injectKidsProfileFragment(fragment);
    }

    @Override
    public void inject(KidsAlarmFragment fragment) {
        injectKidsAlarmFragment(fragment);
    }

    @Override
    public void inject(KidsAddAlarmFragment fragment) {
        injectKidsAddAlarmFragment(fragment);
    }

    @Override
    public void inject(KidsChangePassFragment fragment) {
        injectKidsChangePassFragment(fragment);
    }

    @Override
    public void inject(PasswordResetFragment fragment) {
        injectPasswordResetFragment(fragment);
    }

    @Override
    public void inject(FamilyFragment fragment) {
        injectFamilyFragment(fragment);
    }

    @Override
    public void inject(KidsChatFragment kidsChatFragment) {
        injectKidsChatFragment(kidsChatFragment);
    }

    @Override
    public void inject(TimezoneFragment fragment) {
        injectTimezoneFragment(fragment);
    }


    @Override
    public void inject(NotificationServiceJ service) {
        // Sets four collaborators on the notification service, two of them component singletons.
        injectNotificationServiceJ(service);
    }

    @Override
    public void inject(NotificationServiceJ.BluetoothStateReceiver receiver) {
        injectBluetoothStateReceiver(receiver);
    }

    /**
     * ACLReceiver receives no members, unlike BluetoothStateReceiver above.
     */
    @Override
    public void inject(NotificationServiceJ.ACLReceiver receiver) {

    }

    @Override
    public void inject(DialogWarn dialogFragment) {
        injectDialogWarn(dialogFragment);
    }

    /**
     * InformationFragment receives no members.
     */
    @Override
    public void inject(InformationFragment fragment) {

    }

    @Override
    public void inject(DialogAdjustment dialogAdjustment) {
        // Gives the dialog both a preferences helper and an AdjustmentDAO.
        injectDialogAdjustment(dialogAdjustment);
    }

    @Override
    public void inject(DialogNotDisturb dialogNotDisturb) {
        injectDialogNotDisturb(dialogNotDisturb);
    }

    @Override
    public void inject(R2Profile profile) {
        // Gives the R2 profile its own UserRepositoryImpl.
        injectR2Profile(profile);
    }

    @Override
    public void inject(R1Profile profile) {
        // Gives the R1 profile only the cached Context.
        injectR1Profile(profile);
    }

    @Override
    public void inject(BraceletApp application) {
        // The application's only member is the kids notification repository.
        injectBraceletApp(application);
    }

    private DialogNotDisturb injectDialogNotDisturb(DialogNotDisturb instance) {
        // The dialog gets a new SharedPreferencesServicer over the cached Context.
        DialogNotDisturb_MembersInjector.injectSharedPreferencesServicer(instance, getSharedPreferencesServicer());
        return instance;
    }

    private R2Profile injectR2Profile(R2Profile instance) {
        // The profile's UserRepositoryImpl shares the database and CommandRepository singletons
        // with every other user repository.
        R2Profile_MembersInjector.injectUserRepository(instance, getUserRepositoryImpl());
        return instance;
    }

    private R1Profile injectR1Profile(R1Profile instance) {
        // The Context is the DoubleCheck value, so it is the same object the database was built
        // from.
        R1Profile_MembersInjector.injectContext(instance, provideContextProvider.get());
        return instance;
    }

    /**
     * The preferences helper and the DAO are both built at the moment of injection.
     */
    private DialogAdjustment injectDialogAdjustment(DialogAdjustment instance) {
        DialogAdjustment_MembersInjector.injectSharedPref(instance, getSharedPreferencesServicer());
        // Goes through getAdjustmentDAO, which calls RoomModule directly rather than
        // provideAdjustmentDAOProvider; that provider feeds only EventRepository.
        DialogAdjustment_MembersInjector.injectAdjustmentDAO(instance, getAdjustmentDAO());
        return instance;
    }

    private DialogWarn injectDialogWarn(DialogWarn instance) {
        DialogWarn_MembersInjector.injectSharedPreferencesServicer(instance, getSharedPreferencesServicer());
        return instance;
    }

    /**
     * Builds a new repository per call. For example, one getMainPresenter call creates its own
     * DevicesRepositoryImpl, and any state kept only in the database is shared with other
     * instances.
     */
    private DevicesRepositoryImpl getDevicesRepositoryImpl() {
        return new DevicesRepositoryImpl(provideRoomCurrencyDataSourceProvider.get());
    }

    /**
     * Calls the static RoomModule method with the saved module and the cached database. Whether it
     * returns a new DAO each time depends on RoomModule.
     */
    private AdjustmentDAO getAdjustmentDAO() {
        return RoomModule_ProvideAdjustmentDAOFactory.provideAdjustmentDAO(roomModule, provideRoomCurrencyDataSourceProvider.get());
    }

    /**
     * Builds a new helper per call over the cached Context. One injectSettingsPresenter call, for
     * example, creates exactly one.
     */
    private SharedPreferencesServicer getSharedPreferencesServicer() {
        return new SharedPreferencesServicer(provideContextProvider.get());
    }

    /**
     * Builds the PlainStore inline, just as plainStore() does. The database and CommandRepository
     * arguments are the component singletons.
     */
    private UserRepositoryImpl getUserRepositoryImpl() {
        return new UserRepositoryImpl(provideRoomCurrencyDataSourceProvider.get(), new PlainStore(provideContextProvider.get()), commandRepositoryProvider.get());
    }

    /**
     * On the first call, the API provider asks the weather Retrofit provider, which builds one
     * weather OkHttpClient. Later calls return the cached API without touching either Retrofit or
     * the client.
     */
    private WeatherRepository getWeatherRepository() {
        return new WeatherRepository(providesJsonHolderProvider.get(), commandRepositoryProvider.get());
    }

    private SearchPresenter getSearchPresenter() {
        return new SearchPresenter(new SearchRepository());
    }

    private RemoteCameraPresenter getRemoteCameraPresenter() {
        return new RemoteCameraPresenter(getKidsCommandsRepository(), getKidsChildrenRepository());
    }

    /**
     * Each StoreRepository wraps a DAO requested fresh from RoomModule.
     */
    private StoreRepository getStoreRepository() {
        return new StoreRepository(getDayMeasuresDAO());
    }

    /**
     * Requests the DAO through RoomModule with the saved module. The database argument is built on
     * the very first DAO request and reused afterward.
     */
    private DayMeasuresDAO getDayMeasuresDAO() {
        return RoomModule_ProvideDayMeasuresDAOFactory.provideDayMeasuresDAO(roomModule, provideRoomCurrencyDataSourceProvider.get());
    }

    /**
     * Constructor arguments must stay in the order MainPresenter_Factory.newInstance declares. One
     * call reaches the database provider six times: once each for devices, the DAO, users,
     * KidsDAO, the users repository's KidsDAO, and the StoreRepository's DAO. All six return the
     * same AppDatabase.
     */
    private MainPresenter getMainPresenter() {
        return injectMainPresenter(MainPresenter_Factory.newInstance(getDevicesRepositoryImpl(),
                commandRepositoryProvider.get(),
                getDayMeasuresDAO(), getUserRepositoryImpl(),
                measurementNotificationRepositoryProvider.get(),
                eventRepositoryProvider.get(),
                getWeatherRepository(),
                getKidsDAO(),
                getKidsUsersRepository(),
                getSharedPreferencesServicer()));
    }


    /**
     * Runs after the constructor returns, so the StoreRepository is not yet set while
     * MainPresenter's constructor executes.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
        MainPresenter_MembersInjector.injectStoreRepository(instance, getStoreRepository());
        return instance;
    }

    /**
     * Requests KidsDAO from RoomModule with the shared database. Kids repositories and interactors
     * call this many times per screen.
     */
    private KidsDAO getKidsDAO() {
        return RoomModule_ProvideKidsDAOFactory.provideKidsDAO(roomModule, provideRoomCurrencyDataSourceProvider.get());
    }

    /**
     * Builds a new PlainStore per call. One getKidsMapPresenter call creates three: for the watch
     * repository, the records repository and the map interactor.
     */
    private PlainStore plainStore() {
        return new PlainStore(provideContextProvider.get());
    }


    private NotificationPresenter getNotificationPresenter() {
        // Passes the cached Context as well as a new preferences helper.
        return new NotificationPresenter(getSharedPreferencesServicer(), provideContextProvider.get());
    }

    private AlarmPresenter getAlarmPresenter() {
        // The command repository is the singleton; the DAO and device repository are built for
        // this presenter alone.
        return new AlarmPresenter(getAlarmDAO(), commandRepositoryProvider.get(), getDevicesRepositoryImpl());
    }

    /**
     * Requests AlarmDAO through RoomModule using the shared database.
     */
    private AlarmDAO getAlarmDAO() {
        return RoomModule_ProvideAlarmDAOFactory.provideAlarmDAO(roomModule, provideRoomCurrencyDataSourceProvider.get());
    }

    /**
     * Arguments must match SplashPresenter's constructor order. The auth repository pulls in the
     * whole kids users graph.
     */
    private SplashPresenter getSplashPresenter() {
        return new SplashPresenter(getDevicesRepositoryImpl(),
                getKidsDAO(),
                getKidsAuthRepository(),
                getSharedPreferencesServicer());
    }

    /**
     * Each call makes two KidsDAO requests, one here and one inside getKidsUsersRepository, and
     * also builds a new notification repository.
     */
    private KidsAuthRepositoryImpl getKidsAuthRepository() {
        return new KidsAuthRepositoryImpl(providesKidsAuthServiceProvider.get(), getKidsDAO(),
                getKidsNotificationRepository(), getKidsUsersRepository());
    }

    /**
     * The users and children services come from the same kids Retrofit. The PlainStore is new.
     */
    private KidsUsersRepositoryImpl getKidsUsersRepository() {
        return new KidsUsersRepositoryImpl(providesKidsUsersServiceProvider.get(),
                getKidsDAO(),
                plainStore(),
                providesKidsChildrenServiceProvider.get());
    }

    /**
     * The calendar presenter depends only on a new UserRepositoryImpl.
     */
    private WomenCalendarPresenter getWomenCalendarPresenter() {
        return new WomenCalendarPresenter(getUserRepositoryImpl());
    }

    private PulsePresenter getPulsePresenter() {
        // The oxygen, temperature and pressure presenters below follow the same shape: a new DAO
        // plus the CommandRepository and MeasurementNotificationRepository singletons.
        return new PulsePresenter(getDayMeasuresDAO(), commandRepositoryProvider.get(), measurementNotificationRepositoryProvider.get());
    }

    private StepsPresenter getStepsPresenter() {
        // StepsPresenter is built from a DAO alone, with no command or notification repository.
        return new StepsPresenter(getDayMeasuresDAO());
    }

    private SleepPresenter getSleepPresenter() {
        // SleepPresenter combines a StoreRepository, a devices repository and the shared
        // Resources.
        return new SleepPresenter(getStoreRepository(), getDevicesRepositoryImpl(), provideResourcesProvider.get());
    }

    private EcgPresenter getEcgPresenter() {
        return new EcgPresenter(commandRepositoryProvider.get(), eventRepositoryProvider.get());
    }

    private OxygenPresenter getOxygenPresenter() {
        return new OxygenPresenter(getDayMeasuresDAO(), commandRepositoryProvider.get(), measurementNotificationRepositoryProvider.get());
    }

    private TemperaturePresenter getTemperaturePresenter() {
        return new TemperaturePresenter(getDayMeasuresDAO(), commandRepositoryProvider.get(), measurementNotificationRepositoryProvider.get());
    }


    private PressurePresenter getPressurePresenter() {
        return new PressurePresenter(getDayMeasuresDAO(), commandRepositoryProvider.get(), measurementNotificationRepositoryProvider.get());
    }

    private BandCameraPresenter getBandCameraPresenter() {
        return new BandCameraPresenter(eventRepositoryProvider.get());
    }

    private KidsDataPresenter getKidsDataPresenter() {
        // The data presenter and the login presenter each get their own auth repository graph.
        return new KidsDataPresenter(getKidsAuthRepository());
    }

    private KidsLoginPresenter getKidsLoginPresenter() {
        return new KidsLoginPresenter(getKidsAuthRepository());
    }

    private CreateChildPresenter getCreateChildPresenter() {
        // The children and users repositories are separate objects, both built over the children
        // service singleton.
        return new CreateChildPresenter(getKidsChildrenRepository(), getKidsUsersRepository());
    }

    private KidsChildrenRepositoryImpl getKidsChildrenRepository() {
        // The children service is the singleton; the KidsDAO request and the PlainStore are new.
        return new KidsChildrenRepositoryImpl(providesKidsChildrenServiceProvider.get(), getKidsDAO(), plainStore());
    }

    private AddDevicePresenter getAddDevicePresenter() {
        return new AddDevicePresenter(getKidsWatchRepository());
    }

    private KidsWatchRepositoryImpl getKidsWatchRepository() {
        // Several presenters build this repository, including the add-device, map, main, detach
        // and timezone presenters, each receiving its own instance.
        return new KidsWatchRepositoryImpl(providesKidsWatchServiceProvider.get(), getKidsDAO(), plainStore());
    }

    private KidsRecordsRepositoryImpl getKidsRecordsRepository() {
        // Same shape as the watch repository, but over the records service.
        return new KidsRecordsRepositoryImpl(providesKidsRecordsServiceProvider.get(), getKidsDAO(), plainStore());
    }

    private KidsMapRepositoryImpl getKidsMapRepository() {
        // Takes only the map service, with no DAO or PlainStore.
        return new KidsMapRepositoryImpl(providesKidsMapServiceProvider.get());
    }

    private KidsMapInteractor getKidsMapInteractor() {
        // The interactor adds its own PlainStore and KidsDAO to the map repository.
        return new KidsMapInteractor(getKidsMapRepository(), plainStore(), getKidsDAO());
    }

    private KidsMapPresenter getKidsMapPresenter() {
        // Arguments must follow KidsMapPresenter's constructor order: watch, records, interactor,
        // paging helper.
        return new KidsMapPresenter(getKidsWatchRepository(),
                getKidsRecordsRepository(),
                getKidsMapInteractor(),
                getPagingDataHelper());
    }

    /**
     * getKidsCommandsRepository is called twice, so the first and sixth arguments are two distinct
     * objects over the same singleton services. One call makes seven KidsDAO requests: two
     * commands repositories, watch, records, auth plus its users repository, and the direct one.
     */
    private KidsMainPresenter getKidsMainPresenter() {
        return new KidsMainPresenter(getKidsCommandsRepository(),
                getKidsWatchRepository(),
                getKidsRecordsRepository(),
                getKidsAuthRepository(),
                getKidsDAO(),
                getKidsCommandsRepository(),
                getDevicesRepositoryImpl());
    }

    /**
     * Combines four kids services, all from the shared Retrofit, with a new KidsDAO request and a
     * new PlainStore.
     */
    private KidsCommandsRepositoryImpl getKidsCommandsRepository() {
        return new KidsCommandsRepositoryImpl(
                providesKidsCommandsServiceProvider.get(),
                providesKidsContactsServiceProvider.get(),
                providesKidsAlarmsServiceProvider.get(),
                providesKidsCameraServiceProvider.get(),
                getKidsDAO(),
                plainStore());
    }

    private EditWomenCalendarPresenter getEditWomenCalendarPresenter() {
        // A separate UserRepositoryImpl from the one WomenCalendarPresenter gets.
        return new EditWomenCalendarPresenter(getUserRepositoryImpl());
    }

    private KidsDetachDevicePresenter getKidsDetachDevicePresenter() {
        return new KidsDetachDevicePresenter(getKidsWatchRepository());
    }

    private KidsRegistrationPresenter getKidsRegistrationPresenter() {
        // Created with no dependencies from this component.
        return new KidsRegistrationPresenter();
    }

    /**
     * Constructor dependencies come from the factory; the preferences helper is then set by member
     * injection before the presenter is returned.
     */
    private KidsSettingsPresenter getKidsSettingsPresenter() {
        return injectKidsSettingsPresenter(KidsSettingsPresenter_Factory.newInstance(getKidsAuthRepository(),
                getKidsCommandsRepository(), provideContextProvider.get()));
    }

    private KidsSosContactsPresenter getKidsSosContactsPresenter() {
        return new KidsSosContactsPresenter(getKidsCommandsRepository());
    }

    private KidsContactsPresenter getKidsContactsPresenter() {
        // Uses a third PlainStore of its own, beyond those inside the commands and users
        // repositories.
        return new KidsContactsPresenter(getKidsCommandsRepository(), getKidsUsersRepository(), plainStore());
    }

    private KidsProfilePresenter getKidsProfilePresenter() {
        return new KidsProfilePresenter(getKidsUsersRepository());
    }

    private KidsAlarmPresenter getKidsAlarmPresenter() {
        return new KidsAlarmPresenter(getKidsCommandsRepository());
    }

    private KidsAddAlarmPresenter getKidsAddAlarmPresenter() {
        return new KidsAddAlarmPresenter(getKidsCommandsRepository());
    }

    private KidsChangePassPresenter getKidsChangePassPresenter() {
        // Passes a KidsDAO directly besides the auth repository's own two DAO requests.
        return new KidsChangePassPresenter(getKidsAuthRepository(), getKidsDAO());
    }

    private PasswordResetPresenter getPasswordResetPresenter() {
        return new PasswordResetPresenter(getKidsAuthRepository());
    }

    private PagingDataHelper getPagingDataHelper() {
        // A new helper per call, with no inputs from the graph.
        return new PagingDataHelper();
    }

    private FamilyPresenter getFamilyPresenter() {
        return new FamilyPresenter(getKidsUsersRepository());
    }

    private KidsChatRepositoryImpl getKidsChatRepository() {
        // Only the chat service singleton is shared.
        return new KidsChatRepositoryImpl(providesKidsChatServiceProvider.get());
    }

    private KidsChatInteractor getKidsChatInteractor() {
        // Like the map interactor, it pairs a repository with a new PlainStore and a KidsDAO.
        return new KidsChatInteractor(getKidsChatRepository(), plainStore(), getKidsDAO());
    }

    private KidsChatPresenter getKidsChatPresenter() {
        // Each chat presenter gets its own interactor and repository.
        return new KidsChatPresenter(getKidsChatInteractor());
    }

    private TimezonePresenter getTimezonePresenter() {
        // The preferences helper and the watch repository are both new.
        return new TimezonePresenter(getSharedPreferencesServicer(), getKidsWatchRepository());
    }


    /**
     * Order matters: each factory captures the Provider reference it is given. If a field were
     * assigned after the line that passes it, that factory would hold null and fail on its first
     * get(). For example, assigning the database provider below the DayMeasuresDAO factory would
     * break EventRepository.
     */
    private void initialize(final AppModule appModuleParam, final RoomModule roomModuleParam, final RemoteModule remoteModuleParam) {
        // Every Context consumer in the component goes through this one cached value.
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
        // Left unscoped; the kids Retrofit DoubleCheck is its only reader.
        this.providesOkHttpClientProvider = RemoteModule_ProvidesOkHttpClientFactory.create(remoteModuleParam);
        // Must precede the eleven kids service providers that take it as input.
        this.providesKidsRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsRetrofitFactory.create(remoteModuleParam, providesOkHttpClientProvider));
        this.providesKidsAuthServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsAuthServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsUsersServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsUsersServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsWatchServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsWatchServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsRecordsServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsRecordsServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsMapServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsMapServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsChatServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsChatServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsCommandsServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsCommandsServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsContactsServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsContactsServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsAlarmsServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsAlarmsServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        this.providesKidsCameraServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsCameraServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        // Must precede the DAO, devices and user providers below that read it. The database is
        // built from the cached Context on the first get().
        this.provideRoomCurrencyDataSourceProvider = DoubleCheck.provider(RoomModule_ProvideRoomCurrencyDataSourceFactory.create(roomModuleParam, provideContextProvider));
        this.providesKidsChildrenServiceProvider = DoubleCheck.provider(RemoteModule_ProvidesKidsChildrenServiceFactory.create(remoteModuleParam, providesKidsRetrofitProvider));
        // Must be assigned before the CommandRepository and EventRepository factories, which take
        // it.
        this.measurementNotificationRepositoryProvider = DoubleCheck.provider(MeasurementNotificationRepository_Factory.create());
        // Unscoped, so CommandRepository and EventRepository each receive their own helper when
        // first built.
        this.sharedPreferencesServicerProvider = SharedPreferencesServicer_Factory.create(provideContextProvider);
        // Its three inputs are assigned above; the DoubleCheck wrapper makes it one shared
        // instance.
        this.commandRepositoryProvider = DoubleCheck.provider(CommandRepository_Factory.create(measurementNotificationRepositoryProvider, sharedPreferencesServicerProvider, provideContextProvider));
        // This line and the next four create unscoped inputs. Because EventRepository is cached,
        // each is asked for only when that singleton is first built.
        this.provideDayMeasuresDAOProvider = RoomModule_ProvideDayMeasuresDAOFactory.create(roomModuleParam, provideRoomCurrencyDataSourceProvider);
        this.devicesRepositoryImplProvider = DevicesRepositoryImpl_Factory.create(provideRoomCurrencyDataSourceProvider);
        this.provideAdjustmentDAOProvider = RoomModule_ProvideAdjustmentDAOFactory.create(roomModuleParam, provideRoomCurrencyDataSourceProvider);
        this.plainStoreProvider = PlainStore_Factory.create(provideContextProvider);
        // Chains from the database, PlainStore and CommandRepository providers, all assigned
        // above.
        this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideRoomCurrencyDataSourceProvider, plainStoreProvider, commandRepositoryProvider);
        // The raw Provider casts hand over the implementation-typed providers without a generic
        // type check.
        this.eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create(provideDayMeasuresDAOProvider, (Provider) devicesRepositoryImplProvider, measurementNotificationRepositoryProvider, sharedPreferencesServicerProvider, provideAdjustmentDAOProvider, (Provider) userRepositoryImplProvider, provideContextProvider));
        // The weather client is separate from the kids client and is read only by the weather
        // Retrofit.
        this.providesWeatherOkHttpClientProvider = RemoteModule_ProvidesWeatherOkHttpClientFactory.create(remoteModuleParam);
        this.providesRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvidesRetrofitFactory.create(remoteModuleParam, providesWeatherOkHttpClientProvider));
        // Depends on the weather Retrofit assigned just above.
        this.providesJsonHolderProvider = DoubleCheck.provider(RemoteModule_ProvidesJsonHolderFactory.create(remoteModuleParam, providesRetrofitProvider));
        // Depends only on the app module, so its position in the list does not matter.
        this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));

    }


    /**
     * Collects modules before build(). Only AppModule is required.
     */
    public static final class Builder {
        /**
         * Stays null until appModule() is called, and build() rejects it if still null.
         */
        private AppModule appModule;

        private RemoteModule remoteModule;

        private RoomModule roomModule;

        private Builder() {

        }

        public Builder appModule(AppModule appModule) {
            // A null argument fails here immediately instead of at build time. Calling the method
            // again replaces the earlier module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder roomModule(RoomModule roomModule) {
            // Rejects null just as appModule does; an explicit module replaces the default that
            // build would create.
            this.roomModule = Preconditions.checkNotNull(roomModule);
            return this;
        }

        public Builder remoteModule(RemoteModule remoteModule) {
            // Rejects null. When this is never called, build supplies a new RemoteModule.
            this.remoteModule = Preconditions.checkNotNull(remoteModule);
            return this;
        }

        /**
         * Each call returns a new component, so singletons cached in one are not shared with
         * another built from the same Builder.
         */
        public AppComponent build() {
            // Throws IllegalStateException when appModule() was never called, before any defaults
            // are applied.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Room and remote modules fall back to defaults when not supplied
            if (roomModule == null) {
                this.roomModule = new RoomModule();
            }
            if (remoteModule == null) {
                this.remoteModule = new RemoteModule();
            }
            // The constructor stores roomModule and runs initialize with all three modules, so the
            // component is ready for inject calls once this returns.
            return new DaggerAppComponent(appModule, roomModule, remoteModule);
        }
    }


}
