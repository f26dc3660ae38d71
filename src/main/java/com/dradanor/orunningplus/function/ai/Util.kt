/*
 * Holds doShare, which sends one image content URI to another app through the system chooser and
 * grants the receiver read access to that URI.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.R

object Util {
    /**
     * Opens the system chooser to send the image; the receiving app may read the content URI.
     */
    @JvmStatic
    fun doShare(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        // Assigning flags replaces any set before, leaving only the read grant.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.today_str_share)))
    }
}
