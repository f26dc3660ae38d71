/*
 * One method that turns text into a BitMatrix barcode of the chosen format.
 */
package app.barcode

import com.google.zxing.BarcodeFormat
import db.BitMatrix

/**
 * Marks a dialog button handler; AppHelper is one. It also encodes contents as a barcode of the
 * given format.
 */
interface DialogClickListener {
    fun encode(contents: String, format: BarcodeFormat): BitMatrix
}
