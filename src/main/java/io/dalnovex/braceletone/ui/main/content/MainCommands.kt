/*
 * A closed set of two commands: update all data, or update gender with a woman flag.
 */
package io.dalnovex.braceletone.ui.main.content

sealed class MainCommands

class UpdateAllData : MainCommands()

class UpdateGender(val isWoman: Boolean) : MainCommands()
