package app.barcode

/**
 * Marks a dialog button handler; AppHelper is one.
 */
interface DialogClickListener
