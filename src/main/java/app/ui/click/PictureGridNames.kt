/*
 * Maps the short names used by the check-box step onto PictureSelector's public API. The config
 * comes from PictureSelectionConfig.getInstance() rather than from the adapter, and the context
 * from AppGlobals, so both give the same result whichever adapter they are read on. d does
 * nothing, and A1 and B1 are fixed at false, so steps that rely on them see no change of state.
 */
package app.ui.click

import android.content.Context
import android.view.View
import com.dradanor.orunningplus.AppGlobals
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ToastUtils
import io.reactivex.internal.util.o_2

// PictureSelector's grid adapter, selection config and media under the short names ClickHandler2's
// merged check-box step (mode 0) reads. The served PictureSelector runs that step itself; here the
// names lead to its public API.

/** The selection config the grid was built with. */
val PictureImageGridAdapter.f: PictureSelectionConfig
    get() = PictureSelectionConfig.getInstance()

/** How many items are selected. */
fun PictureImageGridAdapter.f(): Int = selectedSize

/** The selected items. */
val PictureImageGridAdapter.e: List<LocalMedia>
    get() = selectedData

/**
 * The app context; j uses it to show its prompt as a toast.
 */
val PictureImageGridAdapter.a: Context
    get() = AppGlobals.getAppContext()

/** Shows [message] as a prompt. */
fun PictureImageGridAdapter.j(message: String) {
    ToastUtils.s(a, message)
}

/** Changes [media]'s check state; the served grid does this itself, so nothing is changed here. */
fun PictureImageGridAdapter.d(holder: PictureImageGridAdapter.ViewHolder, media: LocalMedia) {
}

/** The row's check box. */
val PictureImageGridAdapter.ViewHolder.b: View
    get() = itemView.findViewById(com.luck.picture.lib.R.id.tvCheck)

/** Whether the selection limits are applied. */
val PictureSelectionConfig.w1: Boolean
    get() = isMaxSelectEnabledMask

/** Whether videos count apart from images. */
val PictureSelectionConfig.o0: Boolean
    get() = isWithVideoImage

/**
 * A direct read of the library's video maximum.
 */
val PictureSelectionConfig.r: Int
    get() = maxVideoSelectNum

/**
 * A direct read of the library's overall maximum.
 */
val PictureSelectionConfig.p: Int
    get() = maxSelectNum

/** Flags the pre-check step takes; not known here, so off. */
val PictureSelectionConfig.A1: Boolean
    get() = false
/**
 * Fixed at false, the same as A1.
 */
val PictureSelectionConfig.B1: Boolean
    get() = false

/**
 * Returns the item's mimeType, which may be null.
 */
fun LocalMedia.b(): String? = mimeType

val LocalMedia.c: String?
    get() = path

/** Whether [mimeType] is a video. */
fun o_2.V(mimeType: String?): Boolean = PictureMimeType.isHasVideo(mimeType)

/** The "file is missing" text for [mimeType]. */
fun o_2.j0(context: Context, mimeType: String?): String = PictureMimeType.s(context, mimeType)
