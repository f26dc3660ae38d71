/*
 * Lets a tag string log directly, as "Tag".dc(value), through LogUtils.d.
 */
package app.log

/**
 * Logs message at debug level under this string as the tag.
 */
fun String.dc(message: Any?) {
    LogUtils.d(this, message)
}
