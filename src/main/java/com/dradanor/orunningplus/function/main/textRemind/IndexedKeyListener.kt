/*
 * Consumes the back key's release to step the WebView back in its history. Other keys, a source
 * that is not a WebView, or an empty history return false, leaving the key to the activity.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import com.dradanor.orunningplus.function.web.WebViewActivity

/**
 * Keys of the in-app browser's page: back goes to the previous page while there is one; otherwise
 * the key is left to the screen. The number names the page view.
 */
class IndexedKeyListener(
    private val activity: WebViewActivity,
    private val view: Int
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        val webView = v as? WebView ?: return false
        // Acting on ACTION_UP alone makes one press go back exactly one page.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }
}
