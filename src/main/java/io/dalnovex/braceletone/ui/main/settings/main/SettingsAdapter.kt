/*
 * Binds settings rows into one shared layout, showing or hiding the switch, checkbox and option
 * text according to each model's viewType. Each bind first detaches the old change listeners,
 * applies the new state, then attaches listeners that write the new checked state into the model
 * before passing it to toggleAdapterCallback.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseAdapter
import io.dalnovex.braceletone.ui.base.BaseViewHolder

class SettingsAdapter() : BaseAdapter<SettingModel>() {

    /**
     * Defaults to doing nothing; when it runs, model.isChecked already holds the new value passed
     * in.
     */
    var toggleAdapterCallback: (isChecked: Boolean, model: SettingModel) -> Unit = { _, _ -> }

    /**
     * viewType is ignored: every row inflates the same layout and bind picks which controls are
     * visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SettingModel> =
        SettingsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.holder_settings_item, parent, false)
        )

    inner class SettingsViewHolder(itemView: View) : BaseViewHolder<SettingModel>(itemView) {
        private val tvItemName: TextView = itemView.findViewById(R.id.tv_item_name)
        val switch_: SwitchCompat = itemView.findViewById(R.id.switch_box)
        private val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
        private val tvOption = itemView.findViewById<TextView>(R.id.tv_option)
        private val tvSwitchOption = itemView.findViewById<TextView>(R.id.tv_switch_option)

        override fun bind(model: SettingModel) {
            // A recycled holder still carries the previous model's listeners, so setting isChecked
            // below would otherwise report to that model.
            switch_.setOnCheckedChangeListener(null)
            checkBox.setOnCheckedChangeListener(null)
            model.nameRes?.let { tvItemName.setText(it) }
            when (model.viewType) {
                SettingsItemTypeEnum.JUST_TEXT -> {
                    with(model) {
                        // Passing 0 as the drawable removes any left icon a recycled view had.
                        changeMode(0, View.GONE, View.GONE, View.GONE)
                    }
                }
                SettingsItemTypeEnum.WITH_ICON -> {
                    with(model) {
                        changeMode(resDrawable, View.GONE, View.GONE, View.GONE)
                    }
                }
                SettingsItemTypeEnum.SWITCH_MODE -> {
                    with(model) {
                        changeMode(resDrawable, View.VISIBLE, View.GONE, View.GONE)
                        switch_.isChecked = isChecked ?: false
                        // Lets code outside the adapter move the switch without rebinding, by
                        // reaching this holder's switch directly.
                        isCheckedListener = { isChecked -> switch_.isChecked = isChecked }
                    }
                }
                SettingsItemTypeEnum.CHECKBOX_MODE -> {
                    with(model) {
                        changeMode(resDrawable, View.GONE, View.VISIBLE, View.GONE)
                        checkBox.isChecked = isChecked ?: false
                        isCheckedListener = { isChecked -> checkBox.isChecked = isChecked }
                        // Example: model.isChecked is null and the user ticks the box, so true !=
                        // null, the model becomes true and the callback fires once.
                        checkBox.setOnCheckedChangeListener { _, checked ->
                            if (checked != model.isChecked) {
                                model.isChecked = checked
                                toggleAdapterCallback(checked, model)
                            }
                        }
                    }
                }

                SettingsItemTypeEnum.LINK_MODE -> {
                    with(model) {
                        changeMode(resDrawable, View.GONE, View.GONE, View.VISIBLE)
                        // The option is shown only when non-empty and not the literal text "null";
                        // otherwise tvOption keeps its current text.
                        if (!option.isNullOrEmpty() && model.option != "null") {
                            tvOption.text = model.option
                        }
                    }
                }
                SettingsItemTypeEnum.LINK_MODE_WITHOUT_ICON -> {
                    with(model) {
                        changeMode(0, View.GONE, View.GONE, View.VISIBLE)
                        if (!option.isNullOrEmpty() && model.option != "null") {
                            tvOption.text = model.option
                        }
                    }
                }
                SettingsItemTypeEnum.SWITCH_MODE_WITH_OPTION -> {
                    with(model) {
                        // The fifth argument makes tvSwitchOption visible; every other mode leaves
                        // it at the default GONE.
                        changeMode(resDrawable, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE)
                        switch_.isChecked = isChecked ?: false
                        isCheckedListener = { isChecked -> switch_.isChecked = isChecked }
                        tvSwitchOption.text = option
                    }
                }
                // No controls are configured here, so visibilities and icon remain from the
                // previous bind, though the switch listener below is still attached.
                SettingsItemTypeEnum.SWITCH_MODE_ALARM -> Unit
            }
            // Only a state the model doesn't hold yet is reported, so a state pushed through
            // isCheckedListener or set during bind is not sent again.
            switch_.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != model.isChecked) {
                    model.isChecked = isChecked
                    toggleAdapterCallback(isChecked, model)
                }
            }
        }

        // Sets the icon and all four controls' visibilities together, so each mode states every
        // control's visibility.
        private fun changeMode(
            @DrawableRes leftImage: Int?,
            switchVisibility: Int,
            checkBoxVisibility: Int,
            option: Int,
            tvSwitchOption: Int = View.GONE
        ) {
            // A null icon leaves the current compound drawable untouched, unlike 0, which clears
            // it.
            leftImage?.let {
                tvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    it,
                    0,
                    0,
                    0
                )
            }
            switch_.visibility = switchVisibility
            checkBox.visibility = checkBoxVisibility
            tvOption.visibility = option
            // The qualified receiver is needed because the tvSwitchOption parameter shadows the
            // field of the same name.
            this@SettingsViewHolder.tvSwitchOption.visibility = tvSwitchOption
        }
    }
}
