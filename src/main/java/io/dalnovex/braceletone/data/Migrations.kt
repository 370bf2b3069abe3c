/*
 * Defines Room schema migrations for the app database from version 22 to 31; each is a Migration
 * whose lambda runs SQL on the open database. Several add capability columns to devices. They then
 * scan the devices rows and set those columns from the profile that HelperProfiles finds for the
 * device name. Room applies them in version order, so each step relies on the tables and columns
 * made by earlier steps. Step 29→30 later rebuilds devices with only five columns.
 */
package io.dalnovex.braceletone.data

import android.database.Cursor
import androidx.room.migration.Migration
import fastble.sdkprofiles.HelperProfiles
import fastble.sdkprofiles.Profile
import fastble.sdkprofiles.W1Profile

/**
 * Adds two NOT NULL flag columns, the adjustment table and nullable adjustment columns on the
 * reading tables, then sets the two flags for one device from its profile.
 */
val MIGRATION_22_24: Migration = Migration(22, 24) { database ->
    database.execSQL("ALTER TABLE devices ADD COLUMN needMeasureAllAtOnce INTEGER DEFAULT 0 NOT NULL")
    database.execSQL("ALTER TABLE devices ADD COLUMN needToForceStopMeasure INTEGER DEFAULT 0 NOT NULL")
    // Only adjustmentId is required; each value column may stay null when no adjustment of that
    // kind is stored.
    database.execSQL("CREATE TABLE `adjustment` (`adjustmentId` INTEGER NOT NULL, `systolic_pressure` INTEGER, `diastolic_pressure` INTEGER, `pulse` INTEGER, `temperature` REAL, PRIMARY KEY(`adjustmentId`))")
    // DEFAULT NULL leaves every existing reading with a null adjustment.
    database.execSQL("ALTER TABLE pulses ADD COLUMN adjustment INTEGER DEFAULT NULL")
    database.execSQL("ALTER TABLE pressures ADD COLUMN adjustmentDiastolicPressure INTEGER DEFAULT NULL")
    database.execSQL("ALTER TABLE pressures ADD COLUMN adjustmentSystolicPressure INTEGER DEFAULT NULL")
    database.execSQL("ALTER TABLE temperatures ADD COLUMN adjustment REAL DEFAULT NULL")
    // Both variables are overwritten on each row, so after the loop they hold the last row's id
    // and name. With an empty table, moveToFirst leaves the cursor after the last row, the loop
    // never runs and deviceId stays null.
    var deviceId: Long? = null
    var deviceName: String? = null
    val cursor = database.query("SELECT * FROM devices")
    cursor.moveToFirst()
    while (!cursor.isAfterLast) {
        var index = cursor.getColumnIndex("id")
        if (index >= 0) {
            deviceId = cursor.getLong(index)
        }
        index = cursor.getColumnIndex("name")
        if (index >= 0) {
            deviceName = cursor.getString(index)
        }
        cursor.moveToNext()
    }
    cursor.close()
    if (deviceId != null) {
        val profile = HelperProfiles.findProfileByDeviceName(deviceName)
        // A missing profile or features object yields false, which matches the column default of
        // 0.
        val needMeasureAllAtOnce = profile?.features?.needMeasureAllAtOnce ?: false
        val needToForceStopMeasure =
            profile?.features?.needToForceStopMeasure ?: false
        // Booleans are written as 1 or 0 because the columns are INTEGER; for example,
        // needMeasureAllAtOnce true gives SET needMeasureAllAtOnce = 1 for that id.
        database.execSQL("UPDATE devices SET needMeasureAllAtOnce = ${if (needMeasureAllAtOnce) 1 else 0} WHERE id = $deviceId")
        database.execSQL("UPDATE devices SET needToForceStopMeasure = ${if (needToForceStopMeasure) 1 else 0} WHERE id = $deviceId")
    }
}

/**
 * Changes no schema. It rereads the last devices row and rewrites its two flags only when the name
 * resolves to a W1Profile, so other devices keep the values set by 22→24.
 */
val MIGRATION_24_25: Migration = Migration(24, 25) { database ->
    var deviceName: String? = null
    var deviceId: Long? = null
    val cursor: Cursor = database.query("SELECT * FROM devices")
    cursor.moveToFirst()
    while (!cursor.isAfterLast) {
        var index = cursor.getColumnIndex("id")
        if (index >= 0) {
            deviceId = cursor.getLong(index)
        }
        index = cursor.getColumnIndex("name")
        if (index >= 0) {
            deviceName = cursor.getString(index)
        }
        cursor.moveToNext()
    }
    cursor.close()
    val profile: Profile? = HelperProfiles.findProfileByDeviceName(deviceName)
    val needMeasureAllAtOnce = profile?.features?.needMeasureAllAtOnce ?: false
    val needToForceStopMeasure: Boolean = profile?.features?.needToForceStopMeasure ?: false
    if (deviceId != null && profile != null && profile is W1Profile) {
        database.execSQL("UPDATE devices SET needMeasureAllAtOnce = ${if (needMeasureAllAtOnce) 1 else 0} WHERE id = $deviceId")
        database.execSQL("UPDATE devices SET needToForceStopMeasure = ${if (needToForceStopMeasure) 1 else 0} WHERE id = $deviceId")
    }
}

/**
 * IF NOT EXISTS lets this step succeed when the table is already present. Every column is NOT
 * NULL, so each insert must supply all eleven values.
 */
val MIGRATION_25_26: Migration = Migration(25, 26) { database ->
    database.execSQL("CREATE TABLE IF NOT EXISTS `kids_users` (`database_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `email_verified_at` TEXT NOT NULL, `email_code` TEXT NOT NULL, `reset_password_code` TEXT NOT NULL, `children` TEXT NOT NULL, PRIMARY KEY(`database_id`))")

}

/**
 * Creates women_calendar keyed by database_id, with is_open defaulting to 0, then adds a
 * womenCalendar flag to devices.
 */
val MIGRATION_26_27: Migration = Migration(26, 27) { database ->

    database.execSQL("CREATE TABLE IF NOT EXISTS `women_calendar`(`database_id` INTEGER NOT NULL,`start` INTEGER, `cycle_time` INTEGER, `duration_menstruation` INTEGER, `is_open` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`database_id`))")
    // Existing rows get 0; only the device read last below may be set to 1.
    database.execSQL("ALTER TABLE devices ADD COLUMN womenCalendar INTEGER DEFAULT 0 NOT NULL")
   val cursor:Cursor = database.query("SELECT * FROM devices")
    cursor.moveToFirst()
    var deviceId: Long? = null
    var deviceName: String? = null
    while (!cursor.isAfterLast) {
        var index = cursor.getColumnIndex("id")
        if (index >= 0) {
            deviceId = cursor.getLong(index)
        }
        index = cursor.getColumnIndex("name")
        if (index >= 0) {
            deviceName = cursor.getString(index)
        }
        cursor.moveToNext()
    }
    cursor.close()
    // With an empty devices table, deviceId is null and no UPDATE runs.
    if(deviceId != null){
        val profile: Profile? = HelperProfiles.findProfileByDeviceName(deviceName)
        val womenCalendar = profile?.features?.womenCalendar ?: false
        database.execSQL("UPDATE devices SET womenCalendar = ${if(womenCalendar) 1 else 0} WHERE id = $deviceId")
    }

}

/**
 * The six capability columns default to 0, so every device starts with no capabilities. Only the
 * last-read device is then filled from its profile.
 */
val MIGRATION_27_28: Migration = Migration(27, 28) { database ->
    database.execSQL("ALTER TABLE devices ADD COLUMN canMeasureOxygen INTEGER DEFAULT 0 NOT NULL")
    database.execSQL("ALTER TABLE devices ADD COLUMN canSyncSleep INTEGER DEFAULT 0 NOT NULL")
    database.execSQL("ALTER TABLE devices ADD COLUMN canResetBand INTEGER DEFAULT 0 NOT NULL")
    database.execSQL("ALTER TABLE devices ADD COLUMN canControlLightScreen INTEGER DEFAULT 0 NOT NULL")
    database.execSQL("ALTER TABLE devices ADD COLUMN canRemotePhoto INTEGER DEFAULT 0 NOT NULL")
    // oxygen is a separate column from canMeasureOxygen; each is filled from the features field of
    // the same name.
    database.execSQL("ALTER TABLE devices ADD COLUMN oxygen INTEGER DEFAULT 0 NOT NULL")
    val cursor: Cursor = database.query("SELECT * FROM devices")
    cursor.moveToFirst()
    var deviceId: Long? = null
    var deviceName: String? = null
    while (!cursor.isAfterLast) {
        var index = cursor.getColumnIndex("id")
        if (index >= 0) {
            deviceId = cursor.getLong(index)
        }
        index = cursor.getColumnIndex("name")
        if (index >= 0) {
            deviceName = cursor.getString(index)
        }
        cursor.moveToNext()
    }
    cursor.close()
    if (deviceId != null) {
        val profile: Profile? = HelperProfiles.findProfileByDeviceName(deviceName)
        // Either a null profile or null features gives false, so an unknown device keeps 0 in all
        // six columns.
        val canSyncSleep = if (profile != null) profile.features?.canSyncSleep ?: false else false
        val canMeasureOxygen = if (profile != null) profile.features?.canMeasureOxygen ?: false else false
        val canResetBand = if (profile != null) profile.features?.canResetBand ?: false else false
        val canControlLightScreen = if (profile != null) profile.features?.canControlLightScreen ?: false else false
        val oxygen = if (profile != null) profile.features?.oxygen ?: false else false
        val canRemotePhoto = if (profile != null) profile.features?.canRemotePhoto ?: false else false
        // Each UPDATE sets a different column of the same row, so their order does not change the
        // result.
        database.execSQL("UPDATE devices SET canRemotePhoto = ${if (canRemotePhoto) 1 else 0} WHERE id = $deviceId")
        database.execSQL("UPDATE devices SET oxygen = ${if (oxygen) 1 else 0} WHERE id = $deviceId")
        database.execSQL("UPDATE devices SET canSyncSleep = ${if (canSyncSleep) 1 else 0} WHERE id = $deviceId")
        database.execSQL("UPDATE devices SET canMeasureOxygen = ${if (canMeasureOxygen) 1 else 0} WHERE id = $deviceId")
        database.execSQL("UPDATE devices SET canResetBand = ${if (canResetBand) 1 else 0} WHERE id = $deviceId")
        database.execSQL("UPDATE devices SET canControlLightScreen = ${if (canControlLightScreen) 1 else 0} WHERE id = $deviceId")
    }
}

/**
 * Changes no schema; it recomputes only the oxygen flag for the last-read device from its profile.
 */
val MIGRATION_28_29: Migration = Migration(28, 29) { database ->
    val cursor: Cursor = database.query("SELECT * FROM devices")
    cursor.moveToFirst()
    var deviceId: Long? = null
    var deviceName: String? = null
    while (!cursor.isAfterLast) {
        var index = cursor.getColumnIndex("id")
        if (index >= 0) {
            deviceId = cursor.getLong(index)
        }
        index = cursor.getColumnIndex("name")
        if (index >= 0) {
            deviceName = cursor.getString(index)
        }
        cursor.moveToNext()
    }
    cursor.close()
    if (deviceId != null) {
        val profile: Profile? = HelperProfiles.findProfileByDeviceName(deviceName)
        val oxygen = if (profile != null) profile.features?.oxygen ?: false else false
        database.execSQL("UPDATE devices SET oxygen = ${if (oxygen) 1 else 0} WHERE id = $deviceId")
    }
}

/**
 * Rebuilds devices with only id, icon, name, mac and battery, which removes every flag and
 * capability column added from 22 to 28.
 */
val MIGRATION_29_30: Migration = Migration(29, 30) { database ->
    database.execSQL("CREATE TABLE devices_backup (id INTEGER NOT NULL, icon INTEGER NOT NULL, name TEXT NOT NULL, mac TEXT NOT NULL, battery INTEGER NOT NULL, PRIMARY KEY (id))")
    // Columns are copied by position, so the SELECT list must follow the backup table's column
    // order.
    database.execSQL("INSERT INTO devices_backup SELECT id, icon, name, mac, battery FROM devices")
    // The old table must be dropped before the rename, or the name devices would already be taken.
    database.execSQL("DROP TABLE devices")
    database.execSQL("ALTER TABLE devices_backup RENAME to devices")
}

/**
 * Gives Room a path from 30 to 31 that runs no SQL, so the schema and data stay as 29→30 left
 * them.
 */
val MIGRATION_30_31: Migration = Migration(30, 31) { _ -> }
