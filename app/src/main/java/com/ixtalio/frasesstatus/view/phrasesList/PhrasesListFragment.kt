/*
 * Lists a category's phrases, or the favourites, and opens the phrase viewer at the tapped
 * position. The view model streams the list. Each emission goes to the adapter and to a local
 * variable, so the viewer receives exactly the list that was on screen.
 */
package com.ixtalio.frasesstatus.view.phrasesList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalio.frasesstatus.databinding.FragmentPhrasesListBinding
import com.ixtalio.frasesstatus.dto.PhrasesListDTO
import com.ixtalio.frasesstatus.model.Phrase
import com.ixtalio.frasesstatus.provider.DependencyProvider
import com.ixtalio.frasesstatus.view.favoritesList.FavoritesListDirections

/**
 * A category's phrases, or the favourites when the arguments say so; a tap opens the viewer.
 */
class PhrasesListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = PhrasesListFragmentArgs.fromBundle(requireArguments())
        val viewModel = ViewModelProvider(this,
            DependencyProvider.providePhrasesListViewModel(this, args.categoriaId, args.favoritos))
            .get(PhrasesListViewModel::class.java)
        val binding = FragmentPhrasesListBinding.inflate(inflater, container, false)
        // Shared by the observer and the click listener; the listener reads whatever the latest
        // emission stored.
        var shown: List<Phrase> = emptyList()
        val adapter = PhrasesAdapter(PhraseClickListener { index ->
            val phrases = PhrasesListDTO(shown)
            // The viewer is reached through a different navigation action from the favourites list
            // than from a category list, so the matching action is chosen.
            findNavController().navigate(
                if (args.favoritos) FavoritesListDirections.actionToFrasesFragment(phrases, index, args.categoria)
                else PhrasesListFragmentDirections.actionToFrasesFragment(phrases, index, args.categoria))
        })
        binding.recyclerView.adapter = adapter
        // A list with no rows leaves the adapter empty.
        viewModel.phrases.observe(viewLifecycleOwner) { phrases ->
            shown = phrases
            adapter.setPhrases(phrases)
        }
        return binding.root
    }
}
