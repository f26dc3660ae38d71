package p8

/**
 * Date fields (year, 1-based month, day of month) under the name the heart week chart uses.
 */
typealias DateExtensions = app.melritec.ops.AppUtils
