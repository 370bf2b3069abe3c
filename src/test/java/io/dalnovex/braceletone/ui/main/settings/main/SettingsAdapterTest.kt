/*
 * Robolectric tests for the switch rows of SettingsAdapter. Each test builds one view holder in a
 * themed FrameLayout, binds SettingModel instances to it, and wires toggleAdapterCallback to
 * forward the switch state to the model's actionWithControl, recording every value sent. The first
 * test checks that a click sends once and that a reset through isCheckedListener moves the switch
 * without sending. The second checks that rebinding a recycled holder to another model neither
 * fires the old model's action nor changes its state.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import io.dalnovex.braceletone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsAdapterTest {

    @Test
    fun aSwitchSendsItsCommandOnce() {
        val sent = mutableListOf<Boolean>()
        val model = SettingModel(SettingsItemTypeEnum.SWITCH_MODE, isChecked = false, actionWithControl = { sent += it })
        val adapter = SettingsAdapter()
        // As SettingsFragment joins the adapter to the rows' actions
        adapter.toggleAdapterCallback = { isChecked, m -> m.actionWithControl?.invoke(isChecked) }
        // The parent carries R.style.AppTheme so the inflated row resolves its themed attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0) as SettingsAdapter.SettingsViewHolder
        holder.bind(model)

        // Going from unchecked to checked forwards true, so exactly one true is recorded.
        holder.switch_.performClick()
        assertEquals(listOf(true), sent)

        // The presenter turns the switch back (as after a cancelled dialog): nothing is sent again
        model.isChecked = false
        // After this reset the switch is unchecked again, so the next click sends a second true
        // rather than false.
        model.isCheckedListener?.invoke(false)
        assertFalse(holder.switch_.isChecked)
        assertEquals(listOf(true), sent)

        holder.switch_.performClick()
        assertEquals(listOf(true, true), sent)
    }

    @Test
    fun aRecycledSwitchRowLeavesTheSettingItShowedBefore() {
        val sent = mutableListOf<Pair<String, Boolean>>()
        val first = SettingModel(SettingsItemTypeEnum.SWITCH_MODE, isChecked = false, actionWithControl = { sent += "first" to it })
        val second = SettingModel(SettingsItemTypeEnum.SWITCH_MODE, isChecked = true, actionWithControl = { sent += "second" to it })
        val adapter = SettingsAdapter()
        adapter.toggleAdapterCallback = { isChecked, m -> m.actionWithControl?.invoke(isChecked) }
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0) as SettingsAdapter.SettingsViewHolder
        holder.bind(first)
        // The row scrolls out and comes back showing the other setting
        holder.bind(second)
        // Binding second must neither send second's stored true through the callback nor write any
        // state into first.
        assertEquals(emptyList<Pair<String, Boolean>>(), sent)
        assertEquals(false, first.isChecked)

        holder.switch_.performClick()
        // The click acts on second, which was checked, so it sends false tagged "second", and
        // first's action is never reached.
        assertEquals(listOf("second" to false), sent)
    }
}
