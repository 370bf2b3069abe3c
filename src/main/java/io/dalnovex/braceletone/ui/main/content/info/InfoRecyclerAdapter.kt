/*
 * Shows a list of health-measurement cards and keeps each card's loading state in step with the
 * device's measurement flags. The adapter keeps its own copy of the last submitted list, and
 * onCreateViewHolder uses that copy to turn a view type back into the kind of card to build. Each
 * item's id serves as both its diff key and its view type. Every holder's bind first applies the
 * loading flag and then draws the card unless the item is empty. The activity and click listener
 * must be set before binding.
 */
package io.dalnovex.braceletone.ui.main.content.info

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.HolderInfoDreamBinding
import io.dalnovex.braceletone.databinding.HolderInfoEcgBinding
import io.dalnovex.braceletone.databinding.HolderInfoOxygenBinding
import io.dalnovex.braceletone.databinding.HolderInfoPressureBinding
import io.dalnovex.braceletone.databinding.HolderInfoPulseBinding
import io.dalnovex.braceletone.databinding.HolderInfoStepsBinding
import io.dalnovex.braceletone.databinding.HolderInfoTemperatureBinding
import io.dalnovex.braceletone.databinding.HolderInfoWomenCalendarBinding
import io.dalnovex.braceletone.domain.utils.MeasurementState
import io.dalnovex.braceletone.helpers.customize
import io.dalnovex.braceletone.helpers.customizeSleep
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.DecimalFormat

/**
 * Cards are diffed by id, and an item whose id repeats an earlier one's would also share its view
 * type and card layout.
 */
class InfoRecyclerAdapter : ListAdapter<InfoListItemModel, InfoRecyclerAdapter.InfoItemViewHolder>(
    DIFF_INFO
) {
    companion object {
        /**
         * areItemsTheSame matches cards by id so a card keeps its position and holder across
         * updates, while areContentsTheSame uses equals so a changed loading flag or info triggers
         * a rebind.
         */
        private val DIFF_INFO = object : DiffUtil.ItemCallback<InfoListItemModel>() {
            override fun areItemsTheSame(
                oldItem: InfoListItemModel,
                newItem: InfoListItemModel
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: InfoListItemModel,
                newItem: InfoListItemModel
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Read directly in drawUI by the temperature, pressure and sleep cards for chart styling, so
     * binding those cards before setupActivity throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    fun setupActivity(activity: Activity){
        this.activity = activity
    }
    /**
     * Read only inside click lambdas, so a missing listener fails at the first tap rather than at
     * bind time.
     */
    lateinit var infoClickListener: InfoClickListener
    fun setupListener(infoClickListener: InfoClickListener){
        this.infoClickListener = infoClickListener
    }

    /**
     * Mirrors the last list passed to submitList, updated at once rather than after ListAdapter's
     * background diff finishes, and it is the list every map-and-resubmit helper below starts
     * from.
     */
    private var currentList : List<InfoListItemModel>? = mutableListOf()

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item.id
    }

    // The item id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        return getItem(position).id.toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoItemViewHolder {
        // Turns the view type back into an item by searching the shadow list, so the item with
        // that id must be in the list last submitted; if no item matches, item is null.
        val item = currentList?.find { it.id.toInt() == viewType }

        return when (item) {
            is InfoListItemModel.InfoStepsItem -> {
                InfoStepsViewHolder(HolderInfoStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            is InfoListItemModel.InfoTempItem -> {
                InfoTempViewHolder(HolderInfoTemperatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            is InfoListItemModel.InfoPressureItem -> {
                InfoPressureViewHolder(HolderInfoPressureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            is InfoListItemModel.InfoDreamItem -> {
                InfoDreamViewHolder(HolderInfoDreamBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            is InfoListItemModel.InfoEcgItem -> {
                InfoEcgViewHolder(HolderInfoEcgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            is InfoListItemModel.InfoOxygenItem -> {
                InfoOxygenViewHolder(HolderInfoOxygenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            is InfoListItemModel.InfoWomenCalendarItem -> {
                InfoWomenCalendarViewHolder(HolderInfoWomenCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Reached for pulse items and also when no item matched the view type, so an
                // unmatched id still gets a pulse layout.
                InfoPulseViewHolder(HolderInfoPulseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

        }

    }

    override fun onBindViewHolder(holder: InfoItemViewHolder, position: Int) {
        val item = getItem(position)
        (holder).bind(item, position)
    }

    /**
     * Replaces the card with the same id and resubmits; an id not in the list leaves every item as
     * it was, and a null list submits null.
     */
    fun updateItem(data: InfoListItemModel) {
        submitList(currentList?.map { if (it.id == data.id) data else it })
    }

    /**
     * bind is final, so every card follows the same two steps: loading state first, then content.
     */
    abstract class InfoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listItemModel: InfoListItemModel, position: Int) {
            // Applied even to empty items, so the spinner and button text follow the loading flag
            // before any data arrives.
            updateLoading(listItemModel.loading)
            // Empty items skip drawUI, so a recycled holder keeps the content and click listeners
            // it was last drawn with.
            if (!listItemModel.isEmpty) drawUI(listItemModel, position
            )
        }

        abstract fun drawUI(listItemModel: InfoListItemModel, position: Int)
        abstract fun updateLoading(status: Boolean)
    }

    internal inner class InfoTempViewHolder(internal val binding: HolderInfoTemperatureBinding) :
        InfoItemViewHolder(binding.root) {

        /**
         * Shared pattern for measurable cards: fade the spinner in over 200 ms and blank the
         * button while a measurement runs, fade it out and restore the button label when it ends.
         */
        override fun updateLoading(status: Boolean) {
            // Played on every call; only the alpha decides whether the animation is seen.
            binding.initLoadingAnim.playAnimation()
            when (status) {
                true -> {
                    binding.initLoadingAnim.animate().alpha(1f).setDuration(200)
                    binding.btnMeasure.text = ""
                }
                false -> {
                    binding.initLoadingAnim.animate().alpha(0f).setDuration(200)
                    binding.btnMeasure.text = itemView.context.getString(R.string.let_measure)
                }
            }
        }

        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            // A holder given an item of another subtype draws nothing rather than crashing.
            val item = listItemModel as? InfoListItemModel.InfoTempItem ?: return

            // Markers stay hidden until the user taps a point; the listener below turns them on,
            // and each redraw turns them off again.
            binding.ivChart.setDrawMarkers(false)

            binding.ivChart.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    binding.ivChart.setDrawMarkers(true)
                }

                override fun onNothingSelected() {}
            })

            val info = item.info
            binding.ivChart.data = info?.chartData
            // Styles the chart for an hourly axis and formats values with at most one decimal
            // place.
            binding.ivChart.customize(activity, TimeRange.HOURS, DecimalFormat("##.#"))
            binding.ivChart.invalidate()

            // Zero means no reading and shows "--"; otherwise the value is rounded to two
            // decimals, e.g. 36.666 gives round(3666.6) = 3667, then 36.67. A null info fails the
            // zero test and shows "0.0".
            binding.tvRightCount.text = if(info?.temp == 0.0) "--" else
                ((Math.round((info?.temp ?: 0.0)*100)/100.0).toString())
            // The helper maps the card and its reading to a color resource, which is resolved here
            // and applied to both the value and its unit.
            val color: Int = ContextCompat.getColor(
                itemView.context,
                InfoColorHelper.colorValue(item, info?.temp)
            )
            binding.tvRightCount.setTextColor(color)
            binding.tvRightMeasure.setTextColor(color)

            binding.root.setOnClickListener {
                infoClickListener.onClick(item)
            }

            binding.btnMeasure.setOnClickListener {
                infoClickListener.onMeasure(item)
            }
            // Set after customize, so 30 is the value left as the left axis floor.
            binding.ivChart.axisLeft.axisMinimum = 30f


        }
    }

    internal inner class InfoPressureViewHolder(internal val binding: HolderInfoPressureBinding) :
        InfoItemViewHolder(binding.root) {

        override fun updateLoading(status: Boolean) {
            binding.initLoadingAnim.playAnimation()
            when (status) {
                true -> {
                    binding.initLoadingAnim.animate().alpha(1f).setDuration(200)
                    binding.btnMeasure.text = ""
                }
                false -> {
                    binding.initLoadingAnim.animate().alpha(0f).setDuration(200)
                    binding.btnMeasure.text = itemView.context.getString(R.string.let_measure)
                }
            }
        }

        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            val item = listItemModel as? InfoListItemModel.InfoPressureItem ?: return

            binding.ivChart.setDrawMarkers(false)

            binding.ivChart.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    binding.ivChart.setDrawMarkers(true)
                }

                override fun onNothingSelected() {}
            })

            val info = item.info
            binding.ivChart.data = info?.chartData
            binding.ivChart.customize(activity, TimeRange.HOURS, DecimalFormat("##.#"))
            binding.ivChart.invalidate()

            // Shows systolic/diastolic, e.g. "120/80", with "-" standing in for each missing
            // value, so no info gives "-/-".
            binding.tvRightCount.text = "${info?.systolicPressure ?: "-"}/${info?.diastolicPressure ?: "-"}"
            // Only the diastolic value decides the color, and only the value text is tinted, not
            // the unit.
            val color: Int = ContextCompat.getColor(
                itemView.context,
                InfoColorHelper.colorValue(item, info?.diastolicPressure)
            )

            binding.tvRightCount.setTextColor(color)
            // Pins the left axis floor at 40 after customize has run.
            binding.ivChart.axisLeft.axisMinimum = 40f

            binding.root.setOnClickListener {
                infoClickListener.onClick(item)
            }

            binding.btnMeasure.setOnClickListener {
                infoClickListener.onMeasure(item)
            }


        }
    }

    internal inner class InfoDreamViewHolder(internal val binding: HolderInfoDreamBinding) :
        InfoItemViewHolder(binding.root) {
        /**
         * Sleep cards have no measure button, so the loading flag is ignored.
         */
        override fun updateLoading(status: Boolean) {}

        @SuppressLint("NewApi")
        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            val item = listItemModel as? InfoListItemModel.InfoDreamItem ?: return

            // When sleep cannot be synced, the chart is hidden and a small grey fixed notice on a
            // light card replaces the value; no click listener is set in this branch.
            if(!item.canSyncSleep){
                binding.ivChartSleep.setDrawMarkers(false)
                binding.ivChartSleep.visibility = View.GONE
                binding.tvRightCount.text = "Отображается только на смарт-браслете в разделе сон"
                binding.tvRightCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.tvRightCount.setTextColor(binding.root.context.getColor(R.color.rungo_grey))
                binding.root.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.rungo_light_1))

            } else {
                val info = item.info
                // The chart appears only when info exists and its chartBoolean flag is set;
                // otherwise it is hidden and only the time text remains.
                if(info!=null && info.chartBoolean){
                    binding.ivChartSleep.setDrawMarkers(false)
                    binding.ivChartSleep.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun onValueSelected(e: Entry, h: Highlight) {
                            binding.ivChartSleep.setDrawMarkers(true)
                        }
                        override fun onNothingSelected() {}
                    })
                    binding.ivChartSleep.visibility = View.VISIBLE
                    binding.ivChartSleep.data = info.chartData
                    binding.ivChartSleep.customizeSleep(activity)
                    binding.ivChartSleep.invalidate()
                } else binding.ivChartSleep.visibility = View.GONE

                // Null info leaves the value text empty.
                binding.tvRightCount.text = info?.time

                // sleepTimeHours is parsed as a whole number, so a value such as "7.5" or a null
                // gives null to the color helper.
                val color: Int = ContextCompat.getColor(
                    itemView.context,
                    InfoColorHelper.colorValue(item, info?.sleepItems?.sleepTimeHours?.toIntOrNull())
                )
                binding.tvRightCount.setTextColor(color)

                binding.root.setOnClickListener {
                    infoClickListener.onClick(item)
                }
            }
        }
    }

    private inner class InfoEcgViewHolder(private val binding: HolderInfoEcgBinding) :
        InfoItemViewHolder(binding.root) {
        override fun updateLoading(status: Boolean) {
            binding.initLoadingAnim.playAnimation()
            when(status){
                true -> {
                    binding.initLoadingAnim.animate().alpha(1f).setDuration(200)
                    binding.btnMeasure.text = ""
                } false -> {
                    binding.initLoadingAnim.animate().alpha(0f).setDuration(200)
                    binding.btnMeasure.text = itemView.context.getString(R.string.let_measure)
                }
            }
        }

        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            val item = listItemModel as? InfoListItemModel.InfoEcgItem ?: return
            // A reading of zero shows "--"; any other value is shown as its string.
            binding.tvRightCount.text = if(
                item.info?.ecgMeasure == 0)
                "--"
            else item.info?.ecgMeasure.toString()

            binding.root.setOnClickListener {
                infoClickListener.onClick(item)
            }

            binding.btnMeasure.setOnClickListener {
                infoClickListener.onMeasure(item)
            }

        }
    }

    private inner class InfoOxygenViewHolder(private val binding: HolderInfoOxygenBinding) :
        InfoItemViewHolder(binding.root) {
        override fun updateLoading(status: Boolean) {
            binding.initLoadingAnim.playAnimation()
            when(status){
                true -> {
                    binding.initLoadingAnim.animate().alpha(1f).setDuration(200)
                    binding.btnMeasure.text = ""
                } false -> {
                    binding.initLoadingAnim.animate().alpha(0f).setDuration(200)
                    binding.btnMeasure.text = itemView.context.getString(R.string.let_measure)
                }
            }        }

        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            val item = listItemModel as? InfoListItemModel.InfoOxygenItem ?: return

            // Measurable devices show the reading and wire both taps; otherwise the card turns
            // into a notice with no click handling.
            if(item.canBeMeasured) {

                binding.tvRightCount.text = (item.info?.oxygen).toString()

                binding.root.setOnClickListener {
                    infoClickListener.onClick(item)
                }

                binding.btnMeasure.setOnClickListener {
                    infoClickListener.onMeasure(item)
                }
            } else {
                // Hide the measure controls and stretch the text to the card's end
                val constraints = ConstraintSet()
                // The layout is edited through a cloned ConstraintSet so the value text's end is
                // tied to the parent with a 24 px margin while the button, unit and spinner are
                // removed from layout.
                constraints.clone(binding.clRoot)
                constraints.connect(binding.tvRightCount.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 24)
                constraints.setVisibility(binding.btnMeasure.id, View.GONE)
                constraints.setVisibility(binding.tvRightMeasure.id, View.GONE)
                constraints.setVisibility(binding.initLoadingAnim.id, View.GONE)
                binding.clRoot.setConstraintSet(constraints)

                // The notice uses small grey text on a lighter card, the same treatment as the
                // sleep card when sync is off.
                binding.tvRightCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.tvRightCount.text = itemView.context.getString(R.string.oxygen_cant_be_measured)
                binding.tvRightCount.setTextColor(itemView.context.getColor(R.color.rungo_grey))
                binding.root.setCardBackgroundColor(ContextCompat.getColor( itemView.context, R.color.rungo_light_1))
           }

        }
    }

    private inner class InfoWomenCalendarViewHolder(private val binding: HolderInfoWomenCalendarBinding) :
        InfoItemViewHolder(binding.root) {

        override fun updateLoading(status: Boolean) {}

        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            val item = listItemModel as? InfoListItemModel.InfoWomenCalendarItem ?: return

            // Shows the saved text only when info is present and marked filled; a null info or an
            // unfilled one shows the prompt to enter the calendar.
            if (item.info?.isFilled == true) {
                binding.tvInfoText.text = item.info.womenText
            } else {
                binding.tvInfoText.text = itemView.context.getString(R.string.enter_women_calendar)
            }
            binding.root.setOnClickListener {
                infoClickListener.onClick(item)
            }
        }
    }

    private inner class InfoPulseViewHolder(private val binding: HolderInfoPulseBinding) :
        InfoItemViewHolder(binding.root) {
        override fun updateLoading(status: Boolean) {
            binding.initLoadingAnim.playAnimation()
            when (status) {
                true -> {
                    binding.initLoadingAnim.animate().alpha(1f).setDuration(200)
                    binding.btnMeasure.text = ""
                }
                false -> {
                    binding.initLoadingAnim.animate().alpha(0f).setDuration(200)
                    binding.btnMeasure.text = itemView.context.getString(R.string.let_measure)
                }
            }
        }

        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            val item = listItemModel as? InfoListItemModel.InfoPulseItem ?: return
            val info = item.info
            // The pulse values are strings and are shown as they are, so a null info clears all
            // three fields.
            binding.tvMaxPulseCount.text = info?.maxPulseCount
            binding.tvMinPulseCount.text = info?.minPulseCount
            binding.tvRightCount.text = info?.pulseCount
            // The color is chosen from the current pulse string and tints both the value and its
            // unit.
            val color: Int = ContextCompat.getColor(
                itemView.context,
                InfoColorHelper.colorValue(item, info?.pulseCount)
            )
            binding.tvRightCount.setTextColor(color)
            binding.tvRightMeasure.setTextColor(color)

            binding.root.setOnClickListener {
                infoClickListener.onClick(item)
            }
            binding.btnMeasure.setOnClickListener {
                infoClickListener.onMeasure(item)
            }

        }
    }

    private inner class InfoStepsViewHolder(private val binding: HolderInfoStepsBinding) :
        InfoItemViewHolder(binding.root) {
        /**
         * Step cards have no measure button, so the loading flag is ignored.
         */
        override fun updateLoading(status: Boolean) {}

        override fun drawUI(listItemModel: InfoListItemModel, position: Int) {
            val item = listItemModel as? InfoListItemModel.InfoStepsItem ?: return

            // Requires a non-null info; null throws NullPointerException here, and the smart cast
            // lets the following lines use info without checks.
            binding.tvLeftCount.text = item.info!!.step.toString()
            // Formats the distance with two decimals in the default locale, e.g. 3.14159 shows as
            // "3.14", or "3,14" where the comma is the decimal mark.
            binding.tvQuantityDistance.text = String.format("%.2f", item.info.distance)
            binding.tvQuantityCalories.text = item.info.calories.toString()
            binding.ivRound.progress = item.info.progress
            // The progress is set before the maximum, in that order.
            binding.ivRound.setMaximum(item.info.maximum)

            binding.root.setOnClickListener {
                infoClickListener.onClick(item)
            }
        }
    }

    /**
     * The shadow list is stored before handing off to ListAdapter so that onCreateViewHolder,
     * which can run as soon as the diff lands, finds the new items.
     */
    override fun submitList(list: List<InfoListItemModel>?) {
        currentList = list
        super.submitList(list)
    }

    /**
     * Returns the shadow list rather than ListAdapter's own, so callers see a newly submitted list
     * before its diff is applied, and an empty list when null was submitted.
     */
    override fun getCurrentList(): List<InfoListItemModel> {
        return currentList ?: listOf()
    }
    /**
     * Copies each measurable card with its loading flag from the matching MeasurementState field
     * and resubmits; the diff then rebinds only the cards whose flag changed.
     */
    fun updateLoadingStatus(measurementState : MeasurementState){
        submitList(currentList?.map {
            var item = it
            // Pulse follows heart, pressure follows pressure, temperature follows temperature and
            // oxygen follows oxygen; every other card type passes through unchanged.
            when(it){
                is InfoListItemModel.InfoPulseItem -> {
                    item = it.copy(
                        loading = measurementState.heart
                    )
                }
                is InfoListItemModel.InfoPressureItem -> {
                    item = it.copy(
                        loading = measurementState.pressure
                    )
                }
                is InfoListItemModel.InfoTempItem -> {
                    item = it.copy(
                        loading = measurementState.temperature
                    )
                }
                is InfoListItemModel.InfoOxygenItem -> {
                    item = it.copy(
                        loading = measurementState.oxygen
                    )
                }
                else -> {}
            }
            // Returns from the map lambda only, giving the possibly copied item for this position.
            return@map item
        })
    }
}
