/*
 * Contract for push setup, logout cleanup and reading the device's player id.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.notifications

interface KidsNotificationRepository {

    fun initNotifications()
    fun removeNotifications()
    fun getPlayerId():String

}
