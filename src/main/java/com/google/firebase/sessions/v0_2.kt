/*
 * An instance runs one base 256 run of a Data Matrix message. It collects raw characters behind a
 * placeholder, sizes the symbol, fills in a one- or two-codeword length, and writes each codeword
 * shifted by an offset that depends on its position. In the companion, the managers are created on
 * first use under a lock and then shared. The phone finder is made from the first non-null
 * context, the DFU builders always pass a null message, and the sport getters return fixed
 * numbers.
 */
package com.google.firebase.sessions

import android.content.Context
import app.datamatrix.Encoder
import app.datamatrix.EncoderContext
import app.findphone.PhoneFinder
import app.highlevel.HighLevelEncoder
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveSync
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.LazyServiceFactory
import com.dradanor.orunningplus.utils.CalendarEventUtils
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.valbelia.bluetooth.KCTBluetoothManager

/**
 * Two roles under one name. An instance (mode 3) is the Data Matrix base 256 encoder of
 * AppHelper.encode. The companion holds the app's shared instances behind short names (the
 * connection manager, the Fundo Bluetooth manager, calendar helper, Drive sync, phone finder),
 * the DFU error builders, and the sport type ids that the sport lists compare against.
 */
class v0_2(val mode: Int) : Encoder, com.veepoo.protocol.listener.data.ITextAlarmDataListener {

    /**
     * Copies characters until the look-ahead picks another mode, then writes the length field and
     * the randomised bytes.
     */
    override fun encodeNext(context: EncoderContext) {
        val buffer = StringBuilder()
        // Length field, filled in below
        buffer.append('\u0000')
        // Each pass copies one character and asks the look-ahead again from the next position. The
        // run ends when the look-ahead names another mode, or at the end of the message.
        while (context.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar().toChar())
            context.pos++
            if (HighLevelEncoder.lookAheadTest(context.pos, BASE256_ENCODATION, context.message) != BASE256_ENCODATION) {
                // Back to ASCII, which latches to the new mode
                context.newEncoding = 0
                break
            }
        }
        val dataCount = buffer.length - 1
        // The codewords already written, plus this run's data, plus one length codeword.
        val currentSize = context.getCodewordCount() + dataCount + 1
        // May switch the context to a larger symbol, and the capacity read next is that symbol's.
        context.updateSymbolInfo(currentSize)
        val mustPad = context.symbolInfo.dataCapacity - currentSize > 0
        // When the run ends the message and fills the symbol exactly, no length is filled in, and
        // the placeholder 0 goes out as the length codeword.
        if (context.hasMoreCharacters() || mustPad) {
            when {
                // One length codeword covers up to 249 characters, e.g. 100 characters give 100.
                dataCount <= 249 -> buffer.setCharAt(0, dataCount.toChar())
                // Two codewords: 300 characters give 300 / 250 + 249 = 250, then 300 % 250 = 50.
                // 1555 is the largest length whose first codeword, 255, still fits a byte.
                dataCount <= 1555 -> {
                    buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                    buffer.insert(1, (dataCount % 250).toChar())
                }
                else -> throw IllegalStateException("Message length not in valid ranges: $dataCount")
            }
        }
        for (i in 0 until buffer.length) {
            // The position is the count of codewords written so far plus one. It rises with every
            // write, so each byte gets its own offset.
            context.writeCodeword(randomize255State(buffer[i], context.getCodewordCount() + 1))
        }
    }

    // Mode 21: the answer to VeepooManager's text alarm write, logged only.
    override fun onAlarmDataChange(setting: com.veepoo.protocol.model.settings.TextAlarm2Setting) {
        app.log.AppHelper.logDebug("addTextAlarm $setting")
    }

    private fun randomize255State(ch: Char, codewordPosition: Int): Char {
        // The offset is always in 1..255: position 1 gives 149 % 255 + 1 = 150, and position 2
        // gives 298 % 255 + 1 = 44.
        val pseudoRandom = 149 * codewordPosition % 255 + 1
        val value = ch.code + pseudoRandom
        // Sums above 255 wrap by subtracting 256. At position 1, 65 becomes 215, while 200 becomes
        // 350 - 256 = 94.
        return if (value <= 255) value.toChar() else (value - 256).toChar()
    }

    companion object {

        /**
         * The look-ahead's result for base 256; any other result ends the run.
         */
        private const val BASE256_ENCODATION = 5

        /**
         * Made by the factory on the first e() call, under a lock, so concurrent first calls share
         * one instance; i() uses the same pattern with FACTORY_19.
         */
        private val kctManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_2)

        private val calendarEventUtils = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_19)

        /**
         * Read and written only inside l, which holds the companion's lock.
         */
        private var phoneFinder: PhoneFinder? = null

        /** DFU failures found by the upgrade itself use this error type. */
        private const val DFU_ERROR_TYPE = 3

        @JvmStatic
        fun h(): DeviceConnectManager = DeviceConnectManager.instance

        /**
         * The lazy value is cast on each call, so a different type throws ClassCastException here.
         */
        @JvmStatic
        fun e(): KCTBluetoothManager = kctManager.value as KCTBluetoothManager

        @JvmStatic
        fun i(): CalendarEventUtils = calendarEventUtils.value as CalendarEventUtils

        @JvmStatic
        fun g(): GoogleDriveSync = GoogleDriveSync.databaseLazy.value

        /** The image engine the picture picker screens load with. */
        @JvmStatic
        fun a(): com.luck.picture.lib.engine.ImageEngine = com.dradanor.orunningplus.utils.GlideEngine

        /**
         * One finder for the process, made with the first context given; null without a context.
         */
        @JvmStatic
        @Synchronized
        fun l(context: Context?): PhoneFinder? {
            // Once a finder exists, later contexts are ignored. The application context is kept
            // rather than the context passed in.
            if (phoneFinder == null && context != null) {
                phoneFinder = PhoneFinder(context.applicationContext)
            }
            return phoneFinder
        }

        /**
         * DFU failure with errorCode and cause and no message. The owner and the defaults mask are
         * what callers pass along; they do not change the result.
         */
        @JvmStatic
        fun S(owner: Any?, errorCode: Int, cause: Throwable?, defaults: Int): FcDfuException =
            FcDfuException(DFU_ERROR_TYPE, errorCode, null, cause)

        @JvmStatic
        fun T(errorCode: Int, defaults: Int): FcDfuException =
            FcDfuException(DFU_ERROR_TYPE, errorCode, null, null)

        /**
         * Failure of the given type whose code is not known (Int.MAX_VALUE), keeping the cause.
         */
        @JvmStatic
        fun c(type: Int, cause: Throwable?, defaults: Int): FcDfuException =
            FcDfuException(type, Int.MAX_VALUE, null, cause)

        // Sport type ids, as stored in SportModel.sportType.
        @JvmStatic fun P(): Int = 1
        @JvmStatic fun G(): Int = 2
        @JvmStatic fun F(): Int = 3
        @JvmStatic fun A(): Int = 4
        @JvmStatic fun t(): Int = 5
        @JvmStatic fun u(): Int = 6
        @JvmStatic fun L(): Int = 7
        @JvmStatic fun o(): Int = 8
        @JvmStatic fun p(): Int = 9
        @JvmStatic fun q(): Int = 10
        @JvmStatic fun x(): Int = 11
        @JvmStatic fun I(): Int = 12
        @JvmStatic fun M(): Int = 13
        @JvmStatic fun O(): Int = 14
        @JvmStatic fun R(): Int = 15
        @JvmStatic fun N(): Int = 16
        /**
         * There is no id 17: v returns 18, right after N's 16.
         */
        @JvmStatic fun v(): Int = 18
        @JvmStatic fun K(): Int = 19
        @JvmStatic fun Q(): Int = 20
        @JvmStatic fun y(): Int = 21
        @JvmStatic fun z(): Int = 22
        @JvmStatic fun s(): Int = 23
        @JvmStatic fun w(): Int = 24
        @JvmStatic fun B(): Int = 25
        @JvmStatic fun E(): Int = 26
        @JvmStatic fun J(): Int = 27
        @JvmStatic fun C(): Int = 28
        @JvmStatic fun n(): Int = 29
        @JvmStatic fun r(): Int = 30
        @JvmStatic fun H(): Int = 31
    }
}
