package languages

import java.util.Locale

/**
 * The languages the language screen offers, each as [name in its own language, language,
 * country]. The code names no list, so it is the languages the watches take (see
 * FunDoManager.syncLanguage), named by Locale.
 */
object LanguageLists {

    private val tags = listOf(
        "en" to "US", "zh" to "CN", "zh" to "TW", "ar" to "", "bg" to "", "cs" to "", "da" to "",
        "de" to "", "el" to "", "es" to "", "et" to "", "fi" to "", "fr" to "", "hr" to "",
        "hu" to "", "in" to "", "it" to "", "iw" to "", "ja" to "", "ka" to "", "kk" to "",
        "ko" to "", "lt" to "", "lv" to "", "my" to "", "nb" to "", "nl" to "", "pl" to "",
        "pt" to "PT", "pt" to "BR", "ro" to "", "ru" to "", "sk" to "", "sr" to "", "sv" to "",
        "th" to "", "tr" to "", "uk" to "", "vi" to ""
    )

    @JvmField
    val defaultLanguages: List<Array<String>> = tags.map { (language, country) ->
        val locale = Locale(language, country)
        arrayOf(locale.getDisplayName(locale), language, country)
    }

    /**
     * The gojiactive build's list; the code gives it no languages of its own.
     */
    @JvmField
    val gojiActiveLanguages: List<Array<String>> = defaultLanguages
}
