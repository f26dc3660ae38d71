package wa

/**
 * The barcode formats, under the short name the barcode writer takes them by.
 */
typealias a_2 = com.google.zxing.BarcodeFormat
