package helpers

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia

/**
 * The step ClickHandler2's check-box step runs on a picked item before its check state changes.
 * The served PictureSelector runs its own; nothing is done here.
 */
object MediaCropper {
    @JvmStatic
    fun crop(context: Context, media: LocalMedia, first: Boolean, second: Boolean, extra: Any?) {
    }
}
