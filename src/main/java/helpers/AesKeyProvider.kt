package helpers

import android.content.Context
import com.luck.picture.lib.tools.StringUtils

/**
 * The picture grid's selection limit tip, under the name ClickHandler2's check-box step calls.
 */
object AesKeyProvider {
    /** The tip shown when no more than [maxCount] items of [mimeType]'s kind may be picked. */
    @JvmStatic
    fun limitTip(context: Context, maxCount: Int, mimeType: String?): String =
        StringUtils.getMsg(context, mimeType, maxCount)
}
