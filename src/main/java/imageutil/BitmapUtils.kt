package imageutil

/**
 * Bitmap saving (see bitutil.BitUtils.saveBitmap) under the name the dial designer uses.
 */
typealias BitmapUtils = bitutil.BitUtils
