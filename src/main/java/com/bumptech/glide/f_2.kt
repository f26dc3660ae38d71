package com.bumptech.glide

import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * Theme helpers: the colour theme the app draws with (0 white, 1 black, 2 gray, 4 the brand's
 * own theme), kept under THEME.
 */
object f_2 {

    /** Stores the theme the screens load their colours from. */
    @JvmStatic
    fun A(theme: Int) {
        PreferenceStore.putAny(theme, "THEME")
    }

    /** The first day of the week the user chose (time_format_week: 0, 1, or 2 by default). */
    @JvmStatic
    fun g(): Int = PreferenceStore.getInt("time_format_week", 2)

    /** When the running plan's training started, in milliseconds (0 before one is set up). */
    @JvmStatic
    fun h(): Long = PreferenceStore.getLong("training_start_time", 0)

    /** The watch's function flags (one bit a feature; 0 when none were reported). */
    @JvmStatic
    fun e(): Long = PreferenceStore.getLong("oplayer_device_function_long", 0L)

    /** Whether the bound watch measures heart rate. */
    @JvmStatic
    fun j(): Boolean = PreferenceStore.getBoolean("device_support_hr", false)

    /** Whether the bound watch measures stress (pressure). */
    @JvmStatic
    fun m(): Boolean = PreferenceStore.getBoolean("support_fit_pressure", false)

    /** Whether this build uses the IC layouts (today page, tab menus). */
    @JvmStatic
    fun k(): Boolean = PreferenceStore.getBoolean("customization_ic", false)

    /** Stores the today cards the watch's functions allow (bit 0 heart rate, 1 steps ...). */
    @JvmStatic
    fun y(functionBits: Int) {
        PreferenceStore.putAny(functionBits, "HOME_FUNCTION_DEFAUL")
    }

    /** The today cards the user chose to show (HOME_FUNCTION_DEFAUL_EDIT, bit per card). */
    @JvmStatic
    fun d(): Int = PreferenceStore.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)

    /** The today cards the watch's functions allow, as y stored them. */
    @JvmStatic
    fun f(): Int = PreferenceStore.getInt("HOME_FUNCTION_DEFAUL", 1)

    /** Whether the women's health entry was switched on in its first-entry setup. */
    @JvmStatic
    fun l(): Boolean = PreferenceStore.getBoolean("first_womens_health_button_open", false)

    /** The women's health mode chosen in the first-entry setup ("0" the period cycle). */
    @JvmStatic
    fun c(): String = PreferenceStore.getString("first_selected_mode", "0")

    /** Whether the bound watch offers meditation (the today page's meditation card). */
    @JvmStatic
    fun n(): Boolean = PreferenceStore.getBoolean("device_support_meditation", false)

    // A packet's bytes as text, for the log lines of BleDeviceManager's packet parser.
    @JvmStatic
    fun t(data: ByteArray): String = data.contentToString()

    @JvmStatic
    fun q(data: ByteArray): String = data.contentToString()

    @JvmStatic
    fun o(data: ByteArray): String = data.contentToString()

    @JvmStatic
    fun p(data: ByteArray): String = data.contentToString()

    @JvmStatic
    fun r(data: ByteArray): String = data.contentToString()

    @JvmStatic
    fun s(data: ByteArray): String = data.contentToString()

    // The stride reply (packet 91) of BleDeviceManager's parser: walking, then running step
    // length, one unsigned byte each after byte 0.
    @JvmStatic
    fun u(data: ByteArray): IntArray = intArrayOf(data[1].toInt() and 0xff, data[2].toInt() and 0xff)
}
