/*
 * Builds the rows of the information screen and turns taps into view commands. Each row is a
 * text-only item whose action calls viewState rather than the fragment. This routes the fragment's
 * open methods through Moxy's command queue.
 */
package io.dalnovex.braceletone.ui.main.settings.information

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import io.dalnovex.braceletone.ui.main.settings.main.SettingsItemTypeEnum

class InformationPresenter : BasePresenter<InformationView>() {

    /**
     * Returns a new list on every call, with the feedback row placed before the terms row.
     */
    fun getNotificationList(): ArrayList<SettingModel> {
        val notificationList = arrayListOf<SettingModel>()
        notificationList.add(
            SettingModel(
                SettingsItemTypeEnum.JUST_TEXT,
                R.string.feedback,
                action = {  viewState.openCallBack() }
            )
        )
        notificationList.add(
            SettingModel(
                SettingsItemTypeEnum.JUST_TEXT,
                R.string.terms_of_use,
                action = {  viewState.openPrivatePolitics() }
            )
        )

        return notificationList
    }

}
