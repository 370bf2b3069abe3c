/*
 * Holds default profile values: birthday as a number and as text, gender as a name and a flag,
 * growth, weight and step target.
 */
package io.dalnovex.braceletone.ui.main.settings.user

object UserInfoConstants {
    const val DEFAULT_BIRTHDAY = 631152000L
    const val DEFAULT_BIRTHDAY_DATE = "01.01.1990"

    const val DEFAULT_GENDER_NAME = "Мужской"
    const val DEFAULT_GENDER = true

    const val DEFAULT_GROWTH = 170

    const val DEFAULT_WEIGHT = 70f
    const val DEFAULT_STEPS_TARGET = 5000
}
