/*
 * Shows the home screen, binding its view model to the layout and sending the categories button to
 * the categories destination. The view model comes from DependencyProvider's factory.
 */
package com.ixtalio.frasesstatus.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.databinding.FragmentMainBinding
import com.ixtalio.frasesstatus.provider.DependencyProvider

/**
 * The home screen: the categories button and five of the maker's other apps.
 */
class MainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, DependencyProvider.provideMainViewModel(this))
            .get(MainViewModel::class.java)
        val binding = FragmentMainBinding.inflate(inflater, container, false)
        // Layout expressions read the view model through this variable.
        binding.setViewModel(viewModel)
        // Navigates by destination id, the same id the bottom navigation uses for the categories
        // tab.
        binding.categoriesButton.setOnClickListener { findNavController().navigate(R.id.categoriasFragment) }
        return binding.root
    }
}
