/*
 * Hosts a single WebView in the code-built layout of WebViewActivityBinding, with an up button
 * that closes the screen and a back key that walks the page history first. JavaScript and DOM
 * storage are turned on before any page loads. The WebView's history is saved into the
 * instance-state bundle and restored from it. The WebView follows the activity's resume and pause
 * and is destroyed with it.
 */
package com.quatanix.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfigs
import app.core.ActionDispatcher
import com.msconect2.lite.R
import java.lang.ref.SoftReference
import webview.AssetWebViewClient
import webview.FullscreenChromeClient

/**
 * Shows a page: the "URL" extra when given, else the config's web content (HTML); with neither it
 * closes. Colours and bars follow the config store (ActionDispatcher type 2), which also loads the
 * page on a fresh start.
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate; the other lifecycle overrides rely on onCreate having run.
     */
    lateinit var binding: WebViewActivityBinding

    /** The page background from the config, kept for the system bars. */
    var backgroundColor: Int = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewActivityBinding.inflate(this)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.app_name)
            setDisplayHomeAsUpEnabled(true)
        }
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The clients hold the activity only through a SoftReference, not a strong reference.
        webView.webViewClient = AssetWebViewClient(SoftReference(this), null)
        webView.webChromeClient = FullscreenChromeClient(SoftReference(this), null)
        // Restored before the config observer runs. The same bundle goes to ActionDispatcher,
        // which loads the page only on a fresh start, so a restored history is not replaced.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        }
        app.config.ConfigObservers.observeConfig(AppConfigs.store, this, ActionDispatcher(this, 2, savedInstanceState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After super, so the WebView's back and forward list goes into the bundle that onCreate
        // restores from.
        binding.webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the page history and leaves the activity only when there is nothing
        // left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // After destroy the WebView must not be used, so this comes before super and nothing
        // touches binding afterwards.
        binding.webView.destroy()
        super.onDestroy()
    }
}
