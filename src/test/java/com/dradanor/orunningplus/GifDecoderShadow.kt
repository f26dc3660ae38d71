/*
 * Robolectric sends the handle's calls here: the empty static initializer and constructor replace
 * the class's own, and the size and frame methods answer fixed values.
 */
package com.dradanor.orunningplus

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The GIF library (android-gif-drawable) decodes in its own native library, which has no build for the test host's
 * JVM; Android loads it with the app. Here its decoder opens no file and each GIF is a still 1 x 1 picture, so the
 * screens that show animated weather icons can be drawn.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
class GifDecoderShadow {
    /**
     * Ignores the descriptor, so no handle reads a file or keeps state.
     */
    @Implementation
    protected fun __constructor__(afd: AssetFileDescriptor) {
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun __staticInitializer__() {
        }

        /**
         * Width and height 1 keep a bitmap made from them valid, since a zero-sized bitmap cannot
         * be created.
         */
        @JvmStatic
        @Implementation
        protected fun getWidth(gifFileInPtr: Long): Int = 1

        @JvmStatic
        @Implementation
        protected fun getHeight(gifFileInPtr: Long): Int = 1

        /** No next frame: the picture stays as it is. */
        @JvmStatic
        @Implementation
        protected fun renderFrame(gifFileInPtr: Long, frameBuffer: Bitmap): Long = -1
    }
}
