/*
 * Lists the category names in a plain ListView and opens a category's phrase list on a tap. The
 * view model's category LiveData drives everything: each emission builds a new adapter, a new
 * click listener bound to that list, and hides the loading view.
 */
package com.ixtalio.frasesstatus.view.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalio.frasesstatus.databinding.FragmentCategoriesBinding
import com.ixtalio.frasesstatus.provider.DependencyProvider

/**
 * The categories of the device's language; the progress view shows until they are loaded.
 */
class CategoriesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The factory from DependencyProvider builds the view model; ViewModelProvider keeps it
        // across configuration changes.
        val viewModel = ViewModelProvider(this, DependencyProvider.provideCategoriesViewModel(this))
            .get(CategoriesViewModel::class.java)
        val binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        // Observing with the view's lifecycle stops updates once the view is destroyed.
        viewModel.getCategories().observe(viewLifecycleOwner) { categories ->
            binding.listView.adapter = ArrayAdapter(requireContext(),
                android.R.layout.simple_list_item_1, categories.map { it.name })
            // The listener is replaced on each emission, so position always indexes the same list
            // the adapter shows.
            binding.listView.setOnItemClickListener { _, _, position, _ ->
                val category = categories[position]
                // The arguments are the category id, false for "not favourites", and the name used
                // as the list's title.
                findNavController().navigate(
                    CategoriesFragmentDirections.actionToFrasesList(category.id, false, category.name))
            }
            binding.linearLayout.visibility = View.GONE
        }
        return binding.root
    }
}
