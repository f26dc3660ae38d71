package fit

/**
 * Google Fit access under the name the Google Fit screen uses.
 */
typealias GoogleFitManager = com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
