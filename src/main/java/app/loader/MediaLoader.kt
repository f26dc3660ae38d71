/*
 * Pairs a page loader with the selection config it was built from.
 */
package app.loader

import android.content.Context
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.model.LocalMediaPageLoader

/**
 * Loads the picker's media a page at a time with PictureSelector's page loader and the current
 * selection [config].
 */
class MediaLoader(
    @JvmField val loader: LocalMediaPageLoader,
    @JvmField val config: PictureSelectionConfig,
) {
    companion object {
        @JvmStatic
        fun create(context: Context): MediaLoader {
            // The global picker config is read once, and the loader is built from that same
            // object, so both fields share one config.
            val config = PictureSelectionConfig.getInstance()
            return MediaLoader(LocalMediaPageLoader(context, config), config)
        }
    }
}
