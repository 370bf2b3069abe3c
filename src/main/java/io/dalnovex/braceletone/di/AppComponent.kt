/*
 * Declares the app's single Dagger graph: a Singleton-scoped component that draws its bindings
 * from the four listed modules and exposes only members-injection methods. Objects Dagger does not
 * construct itself, such as the application, activity, service, receivers, fragments, dialogs and
 * presenters, call the matching inject overload to have their @Inject fields filled. Any object
 * those fields need is then built from the modules' providers and bindings. AppModule has no
 * no-argument constructor, so whoever builds the component must pass an AppModule instance.
 * Singleton bindings live exactly as long as that one component instance.
 */
package io.dalnovex.braceletone.di

import dagger.Component

import fastble.sdkprofiles.R1Profile
import fastble.sdkprofiles.R2Profile

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.NotificationServiceJ
import io.dalnovex.braceletone.ui.kids.auth.login.KidsLoginFragment
import io.dalnovex.braceletone.ui.kids.auth.login.passwordReset.PasswordResetFragment
import io.dalnovex.braceletone.ui.kids.auth.registration.KidsRegistrationFragment
import io.dalnovex.braceletone.ui.kids.auth.registration.addDevice.AddDeviceFragment
import io.dalnovex.braceletone.ui.kids.auth.registration.data.KidsDataFragment
import io.dalnovex.braceletone.ui.kids.auth.registration.profile.CreateChildFragment
import io.dalnovex.braceletone.ui.kids.main.KidsMainFragment
import io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmFragment
import io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm.KidsAddAlarmFragment
import io.dalnovex.braceletone.ui.kids.main.chat.KidsChatFragment
import io.dalnovex.braceletone.ui.kids.main.contacts.KidsContactsFragment
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapFragment
import io.dalnovex.braceletone.ui.kids.main.remoteCamera.RemoteCameraFragment
import io.dalnovex.braceletone.ui.kids.settings.KidsSettingsFragment
import io.dalnovex.braceletone.ui.kids.settings.KidsSettingsPresenter
import io.dalnovex.braceletone.ui.kids.settings.changePass.KidsChangePassFragment
import io.dalnovex.braceletone.ui.kids.settings.contacts.KidsSosContactsFragment
import io.dalnovex.braceletone.ui.kids.settings.detachFromDevice.KidsDetachDeviceFragment
import io.dalnovex.braceletone.ui.kids.settings.family.FamilyFragment
import io.dalnovex.braceletone.ui.kids.settings.profile.KidsProfileFragment
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneFragment
import io.dalnovex.braceletone.ui.main.connect.SearchFragment
import io.dalnovex.braceletone.ui.main.content.MainFragment
import io.dalnovex.braceletone.ui.main.detail.ecg.EcgFragment
import io.dalnovex.braceletone.ui.main.detail.oxygen.OxygenFragment
import io.dalnovex.braceletone.ui.main.detail.pressure.PressureFragment
import io.dalnovex.braceletone.ui.main.detail.pulse.PulseFragment
import io.dalnovex.braceletone.ui.main.detail.sleep.SleepFragment
import io.dalnovex.braceletone.ui.main.detail.steps.StepsFragment
import io.dalnovex.braceletone.ui.main.detail.temperature.TemperatureFragment
import io.dalnovex.braceletone.ui.main.settings.alarm.AlarmFragment
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogAdjustment
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogNotDisturb
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogWarn
import io.dalnovex.braceletone.ui.main.settings.information.InformationFragment
import io.dalnovex.braceletone.ui.main.settings.main.SettingsFragment
import io.dalnovex.braceletone.ui.main.settings.main.SettingsPresenter
import io.dalnovex.braceletone.ui.main.settings.notifications.NotificationFragment
import io.dalnovex.braceletone.ui.main.settings.permissions.PermissionsPresenter
import io.dalnovex.braceletone.ui.main.settings.remoteCamera.BandCameraFragment
import io.dalnovex.braceletone.ui.main.settings.user.UserFragment
import io.dalnovex.braceletone.ui.main.settings.user.UserPresenter
import io.dalnovex.braceletone.ui.main.splash.SplashFragment
import io.dalnovex.braceletone.ui.main.womenCalendar.WomenCalendarFragment
import io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar.EditWomenCalendarFragment

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModule::class,
        RepositoryModule::class,
        RoomModule::class,
        RemoteModule::class]
)
interface AppComponent {
    fun inject(profile: R1Profile)
    fun inject(profile: R2Profile)
    fun inject(activity: LaunchActivity)
    fun inject(application: BraceletApp)
    /**
     * Each nested receiver class has its own overload, so every receiver instance must call inject
     * on itself before reading its injected fields.
     */
    fun inject(receiver: NotificationServiceJ.ACLReceiver)
    fun inject(receiver: NotificationServiceJ.BluetoothStateReceiver)
    fun inject(service: NotificationServiceJ)

    fun inject(fragment: KidsLoginFragment)
    fun inject(fragment: PasswordResetFragment)
    fun inject(fragment: KidsRegistrationFragment)
    fun inject(fragment: AddDeviceFragment)
    fun inject(fragment: KidsDataFragment)
    fun inject(fragment: CreateChildFragment)

    fun inject(fragment: KidsMainFragment)
    fun inject(fragment: KidsAlarmFragment)
    fun inject(fragment: KidsAddAlarmFragment)
    fun inject(kidsChatFragment: KidsChatFragment)
    fun inject(fragment: KidsContactsFragment)
    fun inject(fragment: KidsMapFragment)
    fun inject(fragment: RemoteCameraFragment)

    fun inject(fragment: KidsSettingsFragment)
    /**
     * Presenters are injected by field as well, so a presenter's injected members stay unset until
     * it passes itself to this overload.
     */
    fun inject(presenter: KidsSettingsPresenter)

    fun inject(fragment: KidsChangePassFragment)
    fun inject(fragment: KidsSosContactsFragment)
    fun inject(fragment: KidsDetachDeviceFragment)
    fun inject(fragment: FamilyFragment)
    fun inject(fragment: KidsProfileFragment)
    fun inject(fragment: TimezoneFragment)

    //embedded
    fun inject(fragment: SearchFragment)
    fun inject(fragment: MainFragment)
    fun inject(fragment: EcgFragment)
    fun inject(fragment: OxygenFragment)
    fun inject(fragment: PressureFragment)
    fun inject(fragment: PulseFragment)
    fun inject(fragment: SleepFragment)
    fun inject(fragment: StepsFragment)
    fun inject(fragment: TemperatureFragment)
    fun inject(fragment: AlarmFragment)
    fun inject(dialogAdjustment: DialogAdjustment)
    fun inject(dialogNotDisturb: DialogNotDisturb)
    fun inject(dialogFragment: DialogWarn)
    fun inject(fragment: InformationFragment)
    fun inject(fragment: SettingsFragment)
    fun inject(presenter: SettingsPresenter)
    fun inject(fragment: NotificationFragment)
    fun inject(presenter: PermissionsPresenter)
    fun inject(fragment: BandCameraFragment)
    fun inject(fragment: UserFragment)
    fun inject(presenter: UserPresenter)
    fun inject(fragment: SplashFragment)
    fun inject(fragment: WomenCalendarFragment)
    fun inject(fragment: EditWomenCalendarFragment)

}
