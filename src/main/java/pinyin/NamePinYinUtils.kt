/*
 * getFirstLetter takes the spelling from PinyinConverter and keeps its first character, so "Anna"
 * gives "A".
 */
package pinyin

/**
 * First letters of contact names.
 */
object NamePinYinUtils {
    /**
     * The first character of the name's Latin spelling (see PinyinConverter), or "" for an
     * empty name.
     */
    @JvmStatic
    fun getFirstLetter(name: String): String {
        // trim drops leading spaces, and a spelling of only spaces gives "". Case is kept, so a
        // lower-case spelling gives a lower-case letter.
        val spelled = PinyinConverter.toPinyin(name).trim()
        return if (spelled.isEmpty()) "" else spelled.substring(0, 1)
    }
}
