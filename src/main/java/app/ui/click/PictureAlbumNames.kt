/*
 * Kotlin extension properties and functions that map short names onto PictureSelector members.
 * Public members are read or written directly through the library's getters and setters. Private
 * ones go through LibraryFields by field or method name, so a missing member reads as null, the
 * Int and Boolean reads fall back to 0 or false, and the reflective calls return quietly. Writes
 * made through the short var names change the library objects themselves.
 */
package app.ui.click

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.tools.ValueOf
import com.luck.picture.lib.widget.FolderPopWindow
import com.luck.picture.lib.widget.PreviewViewPager
import com.luck.picture.lib.widget.RecyclerPreloadView
import io.reactivex.internal.util.o_2

// PictureSelector's album list, picker and preview screens under the short names ClickHandler's
// merged folder and gallery taps (kinds 0 and 1) read, pointed at the served library's members.

/** The row of the preview gallery. */
typealias GalleryViewHolder = RecyclerView.ViewHolder

/** The album list's listener (the picker screen). */
val PictureAlbumDirectoryAdapter.c: Any?
    get() = LibraryFields.get(this, "onAlbumItemClickListener")

/**
 * Declared as a non-null List, so a null folderData from the library throws on read.
 */
val PictureAlbumDirectoryAdapter.a: List<LocalMediaFolder>
    get() = folderData

/** The preview gallery's tap listener: the served gallery keeps it in a lambda, so none is read. */
val PictureWeChatPreviewGalleryAdapter.c
    get() = LibraryFields.noRouter()

/**
 * Delegates to the adapter's getItem at index, with no bounds check here.
 */
fun PictureWeChatPreviewGalleryAdapter.a(index: Int) = getItem(index)

/** A gallery tap listener and the screen it belongs to. */
class GalleryRouter(@JvmField val target: Any?)

/**
 * Reads and writes the folder's checked flag in place.
 */
var LocalMediaFolder.f: Boolean
    get() = isChecked
    set(value) {
        isChecked = value
    }

val LocalMediaFolder.h: Boolean
    get() = isCameraFolder

val LocalMediaFolder.a: Long
    get() = bucketId

val LocalMediaFolder.b: String?
    get() = name

val LocalMediaFolder.d: Int
    get() = imageNum

/**
 * The type follows the folder's data property, which is read and written directly.
 */
var LocalMediaFolder.i
    get() = data
    set(value) {
        data = value
    }

var LocalMediaFolder.j: Int
    get() = currentDataPage
    set(value) {
        currentDataPage = value
    }

var LocalMediaFolder.k: Boolean
    get() = isHasMore
    set(value) {
        isHasMore = value
    }

/**
 * Looked up by the field name mAdapter on every read, and null when the served library has no such
 * field.
 */
val PictureSelectorActivity.F
    get() = LibraryFields.get<PictureImageGridAdapter>(this, "mAdapter")

val PictureSelectorActivity.a
    get() = LibraryFields.get<PictureSelectionConfig>(this, "config")

/** The folder title. */
val PictureSelectorActivity.r
    get() = LibraryFields.get<TextView>(this, "mTvPictureTitle")

val PictureSelectorActivity.G
    get() = LibraryFields.get<FolderPopWindow>(this, "folderWindow")

val PictureSelectorActivity.D
    get() = LibraryFields.get<RecyclerPreloadView>(this, "mRecyclerView")

/** The page loaded last. */
var PictureSelectorActivity.k: Int
    get() = LibraryFields.get<Int>(this, "mPage") ?: 0
    set(value) {
        // For example, setting k to 3 writes mPage = 3, and the next read gives 3. When mPage is
        // absent, the write is dropped and reads give 0.
        LibraryFields.set(this, "mPage", value)
    }

/** Whether more pages follow. */
var PictureSelectorActivity.j: Boolean
    get() = LibraryFields.get<Boolean>(this, "isHasMore") ?: false
    set(value) {
        // The same pattern as k: when isHasMore is absent, writes are dropped and reads give
        // false.
        LibraryFields.set(this, "isHasMore", value)
    }

/** Shows the loading dialog. */
fun PictureSelectorActivity.S() {
    // The empty type array matches only an overload of showPleaseDialog that takes no parameters.
    LibraryFields.call<Any>(this, "showPleaseDialog", arrayOf<Class<*>>())
}

var PictureImageGridAdapter.b_3: Boolean
    get() = isShowCamera
    set(value) {
        // Writes straight to the adapter's isShowCamera flag.
        isShowCamera = value
    }

/**
 * Delegates to bindData with the list as given, null included.
 */
fun PictureImageGridAdapter.b(images: List<LocalMedia>?) = bindData(images)

val PictureSelectionConfig.P: Boolean
    get() = isCamera

val PictureSelectionConfig.u1: Boolean
    get() = isPageStrategy

/**
 * Delegates to the window's getFolder at index.
 */
fun FolderPopWindow.c(index: Int) = getFolder(index)

/**
 * Neither this nor u0 uses the receiver; both hand the value to ValueOf.
 */
fun o_2.v0(value: Any?): Long = ValueOf.toLong(value)

fun o_2.u0(value: Any?): Int = ValueOf.toInt(value)

val PictureSelectorPreviewWeChatStyleActivity.u
    get() = LibraryFields.get<PreviewViewPager>(this, "viewPager")

/** The folder being previewed. */
val PictureSelectorPreviewWeChatStyleActivity.K
    get() = LibraryFields.get<String>(this, "currentDirectory")

/**
 * Reads as false when the served library has no isBottomPreview field.
 */
val PictureSelectorPreviewWeChatStyleActivity.x: Boolean
    get() = LibraryFields.get<Boolean>(this, "isBottomPreview") ?: false

/**
 * Reads as false when the served library has no isShowCamera field.
 */
val PictureSelectorPreviewWeChatStyleActivity.J: Boolean
    get() = LibraryFields.get<Boolean>(this, "isShowCamera") ?: false

/** Whether [folder] is the folder [current]. */
fun PictureSelectorPreviewWeChatStyleActivity.l0(folder: String?, current: String?): Boolean =
    LibraryFields.call<Boolean>(this, "isEqualsDirectory", arrayOf(String::class.java, String::class.java), folder, current)
        ?: false

val LocalMedia.u: String?
    get() = parentFolderName

val LocalMedia.k: Int
    get() = position

/** Hides the loading dialog. */
fun PictureSelectorActivity.hideLoading() {
    // The no-argument dismissDialog, found the same way as showPleaseDialog in S.
    LibraryFields.call<Any>(this, "dismissDialog", arrayOf<Class<*>>())
}
