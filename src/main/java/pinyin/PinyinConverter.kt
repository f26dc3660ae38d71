/*
 * toPinyin runs a name through one lazily built ICU transliterator. Its rules first turn Han
 * characters into Latin letters, then reduce Latin text to plain ASCII, which removes accents and
 * tone marks.
 */
package pinyin

import android.icu.text.Transliterator

/**
 * Latin spelling of names (Chinese characters as pinyin) for grouping contacts by letter.
 */
object PinyinConverter {

    /**
     * Built on first use. If getInstance throws, for example because the rules are missing, the
     * field stays null for good and every name is returned unchanged.
     */
    private val transliterator: Transliterator? by lazy {
        runCatching { Transliterator.getInstance("Han-Latin; Latin-ASCII") }.getOrNull()
    }

    /**
     * The name in Latin letters without tone marks; a null name gives "", and the name is kept as
     * it is when no transliteration is available.
     */
    @JvmStatic
    fun toPinyin(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        return transliterator?.transliterate(name) ?: name
    }
}
