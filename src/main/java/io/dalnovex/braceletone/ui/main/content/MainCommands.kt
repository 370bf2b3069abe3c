package io.dalnovex.braceletone.ui.main.content

// Commands other screens send to the main screen through CommandRepository.sendMainCommand
sealed class MainCommands

class UpdateAllData : MainCommands()

class UpdateGender(val gender: String) : MainCommands()
