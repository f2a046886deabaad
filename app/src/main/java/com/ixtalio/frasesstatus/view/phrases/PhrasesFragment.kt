/*
 * Shows one phrase of a list at a time, starting at the index it was opened with. The view model
 * holds the list and the current phrase. The copy, share and picture buttons all read the phrase
 * that is on screen when clicked. Opening the screen may also show an interstitial ad.
 */
package com.ixtalio.frasesstatus.view.phrases

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.databinding.FragmentPhrasesBinding
import com.ixtalio.frasesstatus.provider.DependencyProvider
import com.ixtalio.frasesstatus.view.b.AdsManager

/**
 * Shows one phrase of a list at a time, to copy, share, favourite or put on a picture.
 */
class PhrasesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = PhrasesFragmentArgs.fromBundle(requireArguments())
        // The phrase list travels in the navigation arguments and is handed to the view model's
        // factory.
        val viewModel = ViewModelProvider(this,
            DependencyProvider.providePhrasesViewModel(this, args.phrases.phrases))
            .get(PhrasesViewModel::class.java)
        // Only on first creation: after a configuration change the view model keeps the index the
        // user moved to, and this would reset it.
        if (savedInstanceState == null) {
            viewModel.setIndex(args.index)
            viewModel.showPhrase(args.index)
        }
        val binding = FragmentPhrasesBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Needed so LiveData used in the layout's expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.copyButton.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The app name is only the clip's label; the text is the current phrase.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), currentText(viewModel)))
            Toast.makeText(requireContext(), R.string.phrase_copied, Toast.LENGTH_SHORT).show()
        }
        binding.shareButton.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, currentText(viewModel))
            startActivity(Intent.createChooser(send, getString(R.string.share)))
        }
        binding.sendButton.setOnClickListener {
            findNavController().navigate(PhrasesFragmentDirections.actionToEditImage(currentText(viewModel)))
        }
        AdsManager.showInterstitialIfNeeded(5)
        return binding.root
    }

    /**
     * The !! throws if the view model has no current phrase yet.
     */
    private fun currentText(viewModel: PhrasesViewModel) = viewModel.currentPhrase.value!!.phrase
}
