/*
 * Shows the widget choices of a ThemeSettingWidgetAdapterModel as single-choice preview cards. The
 * adapter holds one selected position, which its init sets from the given widget mode. A tap moves
 * that position and rebinds only the radio buttons of the old and new rows through a payload. It
 * then reports the chosen mode to the OnClickWidgetListener.
 */
package org.chromium.chrome.browser.theme.setting

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gen.base_module.R

class ThemeSettingWidgetAdapter(
    widgetMode: Int,
    private val model: ThemeSettingWidgetAdapterModel,
    private val listener: OnClickWidgetListener,
) :
    RecyclerView.Adapter<ThemeSettingWidgetAdapter.WidgetPreviewViewHolder>() {

    /**
     * Index into the model list, not a widget mode. It is shared by every holder and read whenever
     * radio state is bound.
     */
    private var selectedIndex: Int = 0

    companion object {
        /**
         * Passed with notifyItemChanged so that the payload bind refreshes only the radio button
         * instead of the whole card.
         */
        const val RADIO_UPDATE_PAYLOAD = "radio_update"
    }

    interface OnClickWidgetListener {

        fun onWidgetSelected(widgetMode: Int)
    }

    inner class WidgetPreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val backgroundImage = view.findViewById<ImageView>(R.id.widget_bg)
        private val previewImage = view.findViewById<ImageView>(R.id.widget_item)
        private val titleText = view.findViewById<TextView>(R.id.widget_title)
        private val radioButton = view.findViewById<RadioButton>(R.id.radio_button)

        init {
            view.setOnClickListener { onItemClicked(it) }
        }

        private fun onItemClicked(view: View) {
            val position = bindingAdapterPosition
            // The holder may have no adapter position while a layout is pending or after it was
            // removed, so such taps are ignored.
            if (position == RecyclerView.NO_POSITION) return

            selectItem(position)
        }

        fun bindItem(position: Int) {
            if (model.count <= position) return

            val context = itemView.context
            backgroundImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.theme_setting_widget_bg))
            // A null drawable id, as for mode 0 in createModel, clears the image so a recycled
            // holder keeps no stale preview.
            previewImage.setImageDrawable(model.getPreviewDrawable(position)?.let { ContextCompat.getDrawable(context, it) })
            titleText.setText(model.getPreviewTitle(position))
            titleText.setTextColor(ContextCompat.getColor(context, R.color.theme_setting_text_color))

            updateRadioState(position)
        }

        fun selectItem(position: Int) {
            // A tap on the card that is already selected changes nothing and does not call the
            // listener.
            if (selectedIndex == position) return

            val previousSelectedItem = selectedIndex
            selectedIndex = position
            // Both rows rebind with the payload. With position 0 selected, a tap on position 2
            // unchecks row 0 and checks row 2.
            notifyItemChanged(previousSelectedItem, RADIO_UPDATE_PAYLOAD)
            notifyItemChanged(selectedIndex, RADIO_UPDATE_PAYLOAD)

            // The listener gets the mode stored at that position, not the position itself.
            listener.onWidgetSelected(model.getWidgetModeAt(position))
        }

        fun updateRadioState(position: Int) {
            val context = itemView.context
            // ColorStateList takes the first state set that matches, so checked is listed before
            // unchecked.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.theme_setting_radio_button_selected_color),
                ContextCompat.getColor(context, R.color.theme_setting_radio_button_unselected_color)
            )
            radioButton.buttonTintList = ColorStateList(states, colors)
            radioButton.isChecked = position == selectedIndex
        }
    }

    /**
     * Finds the first position whose mode equals widgetMode. With no match, selectedIndex stays 0,
     * the first card.
     */
    init {
        for (position in 0 until model.count) {
            if (model.getWidgetModeAt(position) == widgetMode) {
                selectedIndex = position
                break
            }
        }
    }

    override fun onBindViewHolder(holder: WidgetPreviewViewHolder, position: Int) = holder.bindItem(position)

    /**
     * An empty payload list, as after notifyDataSetChanged, falls through to the full bind.
     */
    override fun onBindViewHolder(holder: WidgetPreviewViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.contains(RADIO_UPDATE_PAYLOAD) -> holder.updateRadioState(position)
            else -> holder.bindItem(position)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): WidgetPreviewViewHolder {
        val view = LayoutInflater.from(group.context).inflate(R.layout.theme_setting_widget_item_layout, group, false)
        return WidgetPreviewViewHolder(view)
    }

    override fun getItemCount(): Int = model.count
}
