package com.dradanor.orunningplus.utils

import android.content.SharedPreferences

object PreferenceStore {
    /**
     * Resolved on first access rather than when the object loads, so the first read or write
     * obtains the preferences.
     */
    private val prefsHolder: SharedPreferences by lazy(PrefsProvider.INSTANCE)

    /**
     * The cast holds because getAny returns the same type as the default it is given.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getAny(defaultValue, key) as Boolean
    fun getFloat(key: String, defaultValue: Float): Float = getAny(defaultValue, key) as Float
    fun getInt(key: String, defaultValue: Int): Int = getAny(defaultValue, key) as Int
    fun getLong(key: String, defaultValue: Long): Long = getAny(defaultValue, key) as Long
    fun getString(key: String, default: String): String = getAny(default, key) as String

    /**
     *SharedPreferences - 获取方法
     * @param key 关键字
     * @param default 默认值
     */
    fun getAny(default: Any, key: String): Any {
        val prefs = getPrefs()

        // The runtime type of default selects the typed getter, so callers must pass a default of
        // the type stored under key. Only Int, String, Long, Float and Boolean are accepted;
        // anything else throws.
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is String -> prefs.getString(key, default)!!
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }
    }

    fun getPrefs(): SharedPreferences = prefsHolder

    /**
     * SharedPreferences - 保存方法（异步）
     * @param key 关键字
     * @param value 值
     */
    fun putAny(value: Any, key: String) {
        with(getPrefs().edit()) {
            // The when yields the Editor from whichever put ran, so apply() writes asynchronously:
            // getters see the value at once, and disk follows later.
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
}
