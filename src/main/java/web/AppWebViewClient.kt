package web

import android.webkit.WebViewClient
import com.dradanor.orunningplus.function.web.WebViewActivity

/**
 * The web screen's page client: links open inside the screen's web view.
 */
class AppWebViewClient(private val activity: WebViewActivity) : WebViewClient()
