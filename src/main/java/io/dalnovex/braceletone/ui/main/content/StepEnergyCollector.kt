/*
 * Turns each day's measurement, which may be missing, into the step info the view shows, measured
 * against the first stored user's step target.
 */
package io.dalnovex.braceletone.ui.main.content

import io.dalnovex.braceletone.domain.models.DayMeasureModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.StepOneDayAllInfoWithData
import io.dalnovex.braceletone.ui.main.settings.user.UserInfoConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StepEnergyCollector(
    private val presenter: MainPresenter
) : FlowCollector<DayMeasureModel?> {

    override suspend fun emit(value: DayMeasureModel?) {
        // Runs on the main dispatcher, so the user lookup and the view update both happen there.
        withContext(Dispatchers.Main) {
            val user = presenter.userRepository.getUsers().firstOrNull()
            // A null day gives zero for every figure. Progress is the raw step count, not a
            // fraction, so 2500 steps against a target of 10000 gives progress 2500 and maximum
            // 10000. With no user or target, the default constant is the maximum.
            presenter.viewState.onInfoSteps(
                StepOneDayAllInfoWithData(
                    step = value?.steps ?: 0,
                    progress = value?.steps?.toFloat() ?: 0f,
                    calories = value?.energy ?: 0,
                    distance = value?.distance ?: 0.0,
                    maximum = user?.target?.toFloat() ?: UserInfoConstants.DEFAULT_STEPS_TARGET.toFloat(),
                )
            )
        }
    }
}
