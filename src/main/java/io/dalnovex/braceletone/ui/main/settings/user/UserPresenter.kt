/*
 * Shows and edits the one stored user profile on a settings screen and sends it to the bracelet.
 * On first attach, openUser reads the first user from UserRepository, hands five settings rows to
 * the view through initList, then loads the name and avatar. Each update method re-reads the first
 * user in a presenter coroutine, changes one field and saves the user. Some of them also send a
 * main command so other screens refresh, and failures become snackbar text. sendDataToBracelet
 * turns the profile into the bracelet's user-info call and fills any missing value with a default.
 */
package io.dalnovex.braceletone.ui.main.settings.user

import android.content.res.Resources
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.UserModel
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.UserRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.main.content.MainCommands
import io.dalnovex.braceletone.ui.main.content.UpdateAllData
import io.dalnovex.braceletone.ui.main.content.UpdateGender
import io.dalnovex.braceletone.ui.main.settings.dialogs.TimeParcel
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import io.dalnovex.braceletone.ui.main.settings.main.SettingsItemTypeEnum
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

class UserPresenter : BasePresenter<UserView>() {
    /**
     * Holds the last user whose name was non-null in updateUserNameAvatar, or the renamed copy
     * made by updateName. It stays null until one of those runs.
     */
    var userModel: UserModel? = null

    @Inject
    lateinit var userRepository: UserRepository


    @Inject
    lateinit var commandRepository: CommandRepository

    @Inject
    lateinit var resources: Resources

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        openUser()
    }

    private fun updateUserNameAvatar() {
        presenterScope.launch {
            try {
                // Indexing with [0] throws on an empty user list, and the catch below turns that
                // into a snackbar message.
                val user = userRepository.getUsers()[0]
                if (user.name != null) {
                    viewState.setUserName(user.name!!)
                    userModel = user
                }
                // The name and picture are pushed separately, so a user with a name but an empty
                // uri only gets the name set.
                if (!user.uri.isNullOrEmpty())
                    viewState.setPic(user.uri!!)
            } catch (e: Exception) {
                viewState.notifySnackbar("openUser" + e.toString())
            }
        }
    }

    private fun openUser() {
        presenterScope.launch {
            // Unlike the update methods, an empty user list ends the coroutine quietly, so neither
            // the list nor the name and avatar appear.
            val user = userRepository.getUsers().getOrNull(0) ?: return@launch
            initList(user)
            // updateUserNameAvatar starts its own coroutine and fetches the user again, so the
            // name and avatar reach the view after the list does.
            updateUserNameAvatar()
        }
    }

    private fun initList(user: UserModel) {
        // The rows reach the view in this order: gender, weight, growth, birthday, target. Each
        // destination is the navigation action that opens the matching edit dialog.
        var list = ArrayList<SettingModel>()
        list.add(
            SettingModel(
                viewType = SettingsItemTypeEnum.LINK_MODE_WITHOUT_ICON,
                nameRes = R.string.gender,
                option = user.gender,
                destination = R.id.action_userFragment_to_dialogGender
            )
        )
        // weight is nullable (see sendDataToBracelet), and toString on null gives the text "null"
        // as the shown option. The same holds for growth and target.
        list.add(
            SettingModel(
                viewType = SettingsItemTypeEnum.LINK_MODE_WITHOUT_ICON,
                nameRes = R.string.weight,
                option = user.weight.toString(),
                destination = R.id.action_userFragment_to_dialogWeight
            )
        )
        list.add(
            SettingModel(
                viewType = SettingsItemTypeEnum.LINK_MODE_WITHOUT_ICON,
                nameRes = R.string.growth,
                option = user.growth.toString(),
                destination = R.id.action_userFragment_to_dialogGrowth
            )
        )
        list.add(
            SettingModel(
                viewType = SettingsItemTypeEnum.LINK_MODE_WITHOUT_ICON,
                nameRes = R.string.birthsday_date,
                option = user.date.toString(),
                destination = R.id.action_userFragment_to_dialogDate
            )
        )
        list.add(
            SettingModel(
                viewType = SettingsItemTypeEnum.LINK_MODE_WITHOUT_ICON,
                nameRes = R.string.target,
                option = user.target.toString(),
                destination = R.id.action_userFragment_to_dialogTarget
            )
        )
        viewState.initRV(list)
    }

    fun updateGender(gender: String) {
        presenterScope.launch {
            try {
                val user = userRepository.getUsers()[0]
                user.gender = gender
                userRepository.updateUser(user)
                // isWoman is true only when the chosen string equals the female label in the
                // current locale's resources.
                commandRepository.sendMainCommand(
                    UpdateGender(
                        isWoman = gender == resources.getString(R.string.female)
                    )
                )
            } catch (e: Exception) {
                viewState.notifySnackbar("updateGender" + e.toString())
            }
        }
    }


    fun updateName(name: String) {
        presenterScope.launch {
            try {
                val user = userRepository.getUsers()[0]
                user.name = name
                userRepository.updateUser(user)
                // userModel receives a copy, not the instance that was just saved.
                userModel = user.copy(name = name)
            } catch (e: Exception) {
                viewState.notifySnackbar("updateweight" + e.toString())
            }
        }
    }

    fun updateWeight(weight: Int) {
        presenterScope.launch {
            try {
                val user = userRepository.getUsers()[0]
                user.weight = weight
                userRepository.updateUser(user)
                // Weight, growth and target changes send UpdateAllData, while name, date and uri
                // changes send no command.
                commandRepository.sendMainCommand(UpdateAllData())
            } catch (e: Exception) {
                viewState.notifySnackbar("updateweight" + e.toString())
            }
        }
    }

    fun updateGrowth(growth: Int) {
        presenterScope.launch {
            try {
                val user = userRepository.getUsers()[0]
                user.growth = growth
                userRepository.updateUser(user)
                commandRepository.sendMainCommand(UpdateAllData())
            } catch (e: Exception) {
                viewState.notifySnackbar("updategrowth" + e.toString())
            }
        }
    }

    fun updateDate(date: TimeParcel) {
        presenterScope.launch {
            try {
                val user = userRepository.getUsers()[0]
                // For example, day 5, month 3, year 1990 is stored as "5/3/1990", with no zero
                // padding. The timestamp saved next to it is what sendDataToBracelet sends.
                user.date = "${date.day}/${date.month}/${date.year}"
                user.dateInMillis = date.timeStamp
                userRepository.updateUser(user)
            } catch (e: Exception) {
                viewState.notifySnackbar("updatedate" + e.toString())
            }
        }
    }

    fun updateUri(uri: String) {
        presenterScope.launch {
            try {
                val user = userRepository.getUsers()[0]
                user.uri = uri
                userRepository.updateUser(user)
            } catch (e: Exception) {
                viewState.notifySnackbar("updateuri" + e.toString())
            }
        }
    }

    fun updateTarget(target: Int) {
        presenterScope.launch {
            try {
                val user = userRepository.getUsers()[0]
                user.target = target
                userRepository.updateUser(user)
                commandRepository.sendMainCommand(UpdateAllData())
            } catch (e: Exception) {
                viewState.notifySnackbar("updatetarget" + e.toString())
            }
        }
    }

    fun sendDataToBracelet() {
        presenterScope.launch {
            val user = userRepository.getUsers().getOrNull(0)
            user?.let {
                // A missing birthday falls back to the current time, and missing growth, weight or
                // target fall back to UserInfoConstants defaults.
                val date = it.dateInMillis ?: System.currentTimeMillis()
                val growth = it.growth ?: UserInfoConstants.DEFAULT_GROWTH
                val weight = it.weight?.toFloat() ?: UserInfoConstants.DEFAULT_WEIGHT
                val target = it.target ?: UserInfoConstants.DEFAULT_STEPS_TARGET
                // The gender flag is true for any gender other than the female label, so a null
                // gender also sends true.
                commandRepository.sendUserInfo(
                    birthday = date,
                    height = growth,
                    weight = weight,
                    goalNum = target,
                    gender = it.gender != resources.getString(R.string.female)
                )
            }
            // dataSent is reported even when no user exists, because this call sits outside the
            // let.
            viewState.dataSent()
        }
    }

    companion object

}
