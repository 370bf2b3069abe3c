/*
 * Maps each repository interface the app injects to its concrete class with @Binds. Dagger never
 * calls these methods; it hands out the implementation wherever the interface is requested. Each
 * implementation must itself have a binding, such as an @Inject constructor, or the component
 * fails to compile. None of these bindings adds a scope, so whether an interface yields a shared
 * instance depends only on the scope declared on its implementation class.
 */
package io.dalnovex.braceletone.di

import dagger.Binds
import dagger.Module

import io.dalnovex.braceletone.data.implementations.DevicesRepositoryImpl
import io.dalnovex.braceletone.data.implementations.UserRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepository
import io.dalnovex.braceletone.data.remote.kidsApi.auth.KidsAuthRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.chat.KidsChatRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenRepository
import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraRepository
import io.dalnovex.braceletone.data.remote.kidsApi.map.KidsMapRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.notifications.KidsNotificationRepository
import io.dalnovex.braceletone.data.remote.kidsApi.notifications.KidsNotificationRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.records.KidsRecordsRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepositoryImpl
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepositoryImpl
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.domain.repository.KidsChatRepository
import io.dalnovex.braceletone.domain.repository.KidsMapRepository
import io.dalnovex.braceletone.domain.repository.UserRepository

@Module
interface RepositoryModule {

    @Binds
    fun userRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    fun devicesRepository(devicesRepositoryImpl: DevicesRepositoryImpl): DevicesRepository

    @Binds
    fun kidsAuthRepository(kidsAuthRepositoryImpl: KidsAuthRepositoryImpl): KidsAuthRepository

    @Binds
    fun KidsChildrenRepository(kidsChildrenRepositoryImpl: KidsChildrenRepositoryImpl): KidsChildrenRepository

    /**
     * Dagger keys a binding by its return type and parameter type, not by the method name, so
     * capitalised names like this one work the same.
     */
    @Binds
    fun KidsRecordsRepository(kidsRecordsRepository: KidsRecordsRepositoryImpl): KidsRecordsRepository

    @Binds
    fun kidsWatchRepository(kidsWatchRepositoryImpl: KidsWatchRepositoryImpl): KidsWatchRepository

    @Binds
    fun kidsUsersRepository(kidsUsersRepositoryImpl: KidsUsersRepositoryImpl): KidsUsersRepository

    @Binds
    fun kidsCommandsRepository(kidsCommandsRepositoryImpl: KidsCommandsRepositoryImpl): KidsCommandsRepository

    /**
     * KidsCommandsRepositoryImpl also backs KidsAlarmsRepository here, and KidsContactsRepository
     * and KidsCameraRepository below. That one class must therefore implement all four interfaces,
     * and changing it affects the callers of each.
     */
    @Binds
    fun kidsAlarmsRepository(kidsCommandsRepositoryImpl: KidsCommandsRepositoryImpl): KidsAlarmsRepository

    @Binds
    fun kidsNotificationRepository(kidsNotificationRepositoryImpl: KidsNotificationRepositoryImpl): KidsNotificationRepository

    @Binds
    fun kidsMapRepository(kidsMapRepo: KidsMapRepositoryImpl): KidsMapRepository

    @Binds
    fun kidsChatRepository(kidsChatRepositoryImpl: KidsChatRepositoryImpl): KidsChatRepository

    @Binds
    fun kidsContactsRepository(kidsCommandsRepositoryImpl: KidsCommandsRepositoryImpl): KidsContactsRepository

    @Binds
    fun kidsCameraRepository(kidsCommandsRepositoryImpl: KidsCommandsRepositoryImpl): KidsCameraRepository

}
