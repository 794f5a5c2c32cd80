/*
 * Shows the FAQ page in a WebView built in code, loading a URL from the remote config repository.
 * onCreate injects the repository before onViewCreated reads it. If the activity isn't
 * MainActivity or lacks a component, injection is skipped and reading the lateinit field throws.
 */
package se.meldenia.scanandpay.ui.scan.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment

import javax.inject.Inject

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener

class FaqWebViewFragment : Fragment() {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WebView(requireContext()).apply {
        setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())
        // WebView leaves JavaScript and DOM storage off by default.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because onCreateView always returns a WebView.
        super.onViewCreated(view, savedInstanceState)
        (view as WebView).loadUrl(remoteConfigRepository.getFaqUrl())
    }
}
