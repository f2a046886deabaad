/*
 * Shows a list of phrases in a RecyclerView. setPhrases replaces the whole list and asks for a
 * full rebind. Each row then binds a PhraseItem into the item layout, built from its phrase and
 * its position, along with the click listener that every row shares. A tap can therefore hand that
 * position back through PhraseClickListener.
 */
package com.ixtalio.frasesstatus.view.phrasesList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtalio.frasesstatus.databinding.PhraseItemBinding
import com.ixtalio.frasesstatus.model.Phrase

class PhrasesAdapter(private val listener: PhraseClickListener) :
    RecyclerView.Adapter<PhrasesAdapter.PhraseViewHolder>() {

    /**
     * Starts empty, so no rows show until setPhrases is called, and the adapter only ever replaces
     * this list as a whole.
     */
    private var phrases: List<Phrase> = emptyList()

    override fun getItemCount(): Int = phrases.size

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) =
        holder.bind(phrases[position], position, listener)

    /**
     * Passes false for attaching because RecyclerView adds the row itself, but still passes the
     * parent so its layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val binding =
            PhraseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhraseViewHolder(binding)
    }

    fun setPhrases(value: List<Phrase>) {
        phrases = value
        // Rebinds every visible row, so the positions stored in each PhraseItem stay in step with
        // the new list.
        notifyDataSetChanged()
    }

    inner class PhraseViewHolder(private val binding: PhraseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Phrase, index: Int, clickListener: PhraseClickListener) {
            binding.setPhrase(PhraseItem(item, index))
            binding.setListener(clickListener)
            // Applies the bindings now instead of on the next frame, so a recycled row never
            // briefly shows the previous phrase.
            binding.executePendingBindings()
        }

    }
}
