/*
 * Shows the selectable themes in a RecyclerView. setThemes replaces the whole list and rebinds
 * every row. Each row binds a ThemeItem into the item layout, along with the click listener that
 * every row shares. A tap then hands the row's Theme back through ThemeClickListener.
 */
package com.ixtalio.frasesstatus.view.themes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtalio.frasesstatus.databinding.ThemeItemBinding
import com.ixtalio.frasesstatus.model.Theme

class ThemesAdapter(private val listener: ThemeClickListener) :
    RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {

    private var themes: List<Theme> = emptyList()

    override fun getItemCount(): Int = themes.size

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) =
        holder.bind(themes[position], listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding =
            ThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeViewHolder(binding)
    }

    fun setThemes(value: List<Theme>) {
        themes = value
        // A full refresh is needed because the adapter cannot tell which rows differ between the
        // old and new lists.
        notifyDataSetChanged()
    }

    inner class ThemeViewHolder(private val binding: ThemeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(theme: Theme, clickListener: ThemeClickListener) {
            binding.setTheme(ThemeItem(theme))
            binding.setListener(clickListener)
            // Binds immediately, so a recycled row never shows the previous theme's screenshot for
            // a frame.
            binding.executePendingBindings()
        }

    }
}
