/*
 * Lists the available looks and applies a tapped one. The chosen style is written to the same
 * preference key that MainActivity reads in onCreate. Recreating the activity then makes setTheme
 * run with the new style before any view is built.
 */
package com.ixtalio.frasesstatus.view.themes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.databinding.FragmentThemesBinding
import com.ixtalio.frasesstatus.provider.DependencyProvider

/**
 * The three looks; a tap stores the chosen style and brings the activity back in it.
 */
class ThemesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, DependencyProvider.provideThemesViewModel(this))
            .get(ThemesViewModel::class.java)
        val binding = FragmentThemesBinding.inflate(inflater, container, false)
        // apply() writes to disk later but updates the in-memory preferences at once, so the
        // recreated activity already reads the new style.
        val adapter = ThemesAdapter(ThemeClickListener { theme ->
            val activity = requireActivity()
            activity.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                .edit().putInt(getString(R.string.saved_theme_key), theme.style).apply()
            activity.recreate()
        })
        binding.recyclerView.adapter = adapter
        // The adapter is refilled on every emission of the view model's themes.
        viewModel.themes.observe(viewLifecycleOwner) { adapter.setThemes(it) }
        return binding.root
    }
}
