package com.dradanor.orunningplus.function.dialNewDesign

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.function.dialBg.DialBgActivity

/**
 * Offers the online wallpaper gallery for the dial being designed; a wallpaper chosen there comes
 * back to CustomDialActivity as its background.
 */
class WallpaperAddFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(StringRes.watchface_net_wallpaper)
            .setMessage(StringRes.watchface_net_wallpaper_tip)
            .setPositiveButton(StringRes.ok) { _, _ ->
                // The gallery answers with result code 10 and the picture under dial_design_bg.
                requireActivity().startActivityForResult(Intent(requireActivity(), DialBgActivity::class.java), REQUEST_NET_WALLPAPER)
            }
            .setNegativeButton(StringRes.button_cancel, null)
            .create()
    }

    companion object {
        const val REQUEST_NET_WALLPAPER = 10
    }
}
