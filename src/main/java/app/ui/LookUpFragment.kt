/*
 * Loads a web page for one word. newInstance stores the word in the fragment's arguments under
 * WORD, and onCreateView reads it back, URL-encodes it into the look_up_url string and loads the
 * result in the binding's WebView.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ui.binding.LookUpFragmentBinding
import com.yllxh.miroza.R

/**
 * Shows the dictionary page of a word.
 */
class LookUpFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LookUpFragmentBinding.inflate(inflater, container, false)
        // Without a WebViewClient, a tapped link would be handed to another app; with a plain one
        // it opens inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        // requireArguments throws when no arguments were set, so the fragment has to be made
        // through newInstance.
        binding.webView.loadUrl(getString(R.string.look_up_url, Uri.encode(requireArguments().getString(WORD))))
        return binding.root
    }

    companion object {
        private const val WORD = "word"

        @JvmStatic
        fun newInstance(word: String) = LookUpFragment().apply {
            arguments = Bundle().apply { putString(WORD, word) }
        }
    }
}
