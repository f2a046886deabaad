/*
 * Shows a list of colors as swatches in a RecyclerView and reports the tapped color to an optional
 * listener. The colors come either from the caller or from the companion's fixed palette. Each
 * holder paints its view with the color at its position, and because the holder is inner it reads
 * the adapter's list and listener when clicked.
 */
package com.ixtalio.frasesstatus.view.editImage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtalio.frasesstatus.R

class ColorPickerAdapter(
  private var context:Context,
  private val colorPickerColors: List<Int>
) : RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder>() {

    /**
     * Uses the default palette. The two reassignments repeat what the primary constructor and the
     * property initializer already did.
     */
    constructor(context: Context) : this(context, ColorPaletteProvider.getDefaultColors(context)) {
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return colorPickerColors.size
    }

    /**
     * Initialized from the primary constructor's context, so it exists before any holder is
     * created.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: OnColorSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val rootView = inflater.inflate(R.layout.color_picker_item_list, parent, false)
        return ColorViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // The values are resolved color ints, not resource ids, so they go straight to
        // setBackgroundColor.
        val colorRes = colorPickerColors[position]
        holder.getColorView().setBackgroundColor(colorRes)
    }

    /**
     * Passing null stops click reporting, and taps are then ignored.
     */
    fun setOnColorSelectedListener(listener: OnColorSelectedListener?) {
        this.listener = listener
    }

    interface OnColorSelectedListener {
        fun onColorSelected(@ColorInt colorCode: Int)
    }

    companion object ColorPaletteProvider {

        /**
         * Returns 12 resolved colors in a fixed order. The context must not be null, because the
         * !! throws on the first add.
         */
        fun getDefaultColors(context: Context?) = mutableListOf<Int>().apply {
            add(ContextCompat.getColor(context!!, R.color.blue_color_picker))
            add(ContextCompat.getColor(context, R.color.brown_color_picker))
            add(ContextCompat.getColor(context, R.color.green_color_picker))
            add(ContextCompat.getColor(context, R.color.orange_color_picker))
            add(ContextCompat.getColor(context, R.color.red_color_picker))
            add(ContextCompat.getColor(context, R.color.black))
            add(ContextCompat.getColor(context, R.color.red_orange_color_picker))
            add(ContextCompat.getColor(context, R.color.sky_blue_color_picker))
            add(ContextCompat.getColor(context, R.color.violet_color_picker))
            add(ContextCompat.getColor(context, R.color.white))
            add(ContextCompat.getColor(context, R.color.yellow_color_picker))
            add(ContextCompat.getColor(context, R.color.yellow_green_color_picker))
        }
    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var colorView: View = itemView.findViewById<View>(R.id.color_picker_view)

        init {
            itemView.setOnClickListener {
                // Looks up the color by the holder's current adapter position, so the reported
                // color matches the swatch that was tapped.
                listener?.onColorSelected(colorPickerColors[adapterPosition])
            }
        }

        fun getColorView(): View {
            return colorView
        }
    }
}
