/*
 * Wraps one lazily obtained SharedPreferences in typed read and write helpers. Every reader goes
 * through getAny, which picks the SharedPreferences getter from the runtime type of the default.
 * Every writer goes through putAny, which picks the setter from the value's type and then calls
 * apply. The many put, save and set aliases differ only in argument order, so callers must pick
 * the value-first or key-first form that matches their arguments. Two shared date formatters are
 * kept here as well.
 */
package com.dradanor.orunningplus.utils

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Locale

object PreferenceStore {
    /**
     * Created on first access by PrefsProvider.INSTANCE as the lazy initializer, and the same
     * object is returned to every later caller.
     */
    val prefsHolder: SharedPreferences by lazy(PrefsProvider.INSTANCE)

    /**
     * The cast holds because getAny returns the type of the default. A key stored under another
     * type makes the SharedPreferences getter throw ClassCastException instead.
     */
    @JvmStatic fun getBoolean(key: String, defaultValue: Boolean): Boolean = getAny(defaultValue, key) as Boolean
    @JvmStatic fun getFloat(key: String, defaultValue: Float): Float = getAny(defaultValue, key) as Float
    @JvmStatic fun getInt(key: String, defaultValue: Int): Int = getAny(defaultValue, key) as Int
    @JvmStatic fun getLong(key: String, defaultValue: Long): Long = getAny(defaultValue, key) as Long
    @JvmStatic fun getString(key: String, default: String): String = getAny(default, key) as String

    /**
     *SharedPreferences - 获取方法
     * @param key 关键字
     * @param default 默认值
     */
    @JvmStatic fun getAny(default: Any, key: String): Any {
        val prefs = getPrefs()

        // The default's type decides what is read, so getAny(0, key) reads an Int while getAny(0L,
        // key) reads a Long. A Double or any other type throws.
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is String -> prefs.getString(key, default)!!
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }
    }

    @JvmStatic fun getPrefs(): SharedPreferences = prefsHolder

    /**
     * SharedPreferences - 保存方法（异步）
     * @param key 关键字
     * @param value 值
     */
    @JvmStatic fun putAny(value: Any, key: String) {
        // apply updates the in-memory values at once and writes to disk later, so a get right
        // after sees the new value. An unsupported type throws before apply, so nothing is
        // written.
        with(getPrefs().edit()) {
            when (value) {
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }.apply()
        }
    }

    /**
     * Key of the bound device's address.
     */
    const val KEY_DEVICE_ADDRESS = "DEVICE_MAC"

    /**
     * Formats as year-month-day using the default locale as it was when this object was
     * initialized.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @JvmField
    val datetimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Returns the object itself, so instance-style callers reach the same shared state.
     */
    @JvmStatic
    fun getInstance(): PreferenceStore = this

    fun get(key: String, defaultValue: Any): Any = getAny(defaultValue, key)

    // The put and save forms take the value first, like putAny.
    @JvmStatic
    fun put(value: Any, key: String) = putAny(value, key)

    @JvmStatic
    fun save(value: Any, key: String) = putAny(value, key)

    @JvmStatic
    fun putValue(value: Any, key: String) = putAny(value, key)

    /**
     * Told apart from the key-first putInt only by parameter types, so both (value, key) and (key,
     * value) resolve.
     */
    @JvmStatic
    fun putInt(value: Int, key: String) = putAny(value, key)

    /** The same with the key first, as the time format screen passes them. */
    @JvmStatic
    fun putInt(key: String, value: Int) = putAny(value, key)

    @JvmStatic
    fun putLong(value: Long, key: String) = putAny(value, key)

    @JvmStatic
    fun putFloat(value: Float, key: String) = putAny(value, key)

    @JvmStatic
    fun putString(value: String, key: String) = putAny(value, key)

    @JvmStatic
    fun putBoolean(value: Boolean, key: String) = putAny(value, key)

    // The set forms, and putBoolean with the key first, take the key first.
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = putAny(value, key)

    fun setInt(key: String, value: Int) = putAny(value, key)

    fun setBoolean(key: String, value: Boolean) = putAny(value, key)
}
