package locale

/**
 * The app language helpers under the name the settings code uses.
 */
typealias LanguageHelper = LocaleHelper
