package language

import languages.LanguageLists as LanguageChoices

/**
 * The language screen's list (see languages.LanguageLists) for the locale listener.
 */
object LanguageLists {
    @JvmField
    val languages: List<Array<String>> = LanguageChoices.defaultLanguages
}
