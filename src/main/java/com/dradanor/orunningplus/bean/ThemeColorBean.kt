/*
 * Every field is read-only and nullable, the list included, so readers must check each colour
 * before use.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's theme list (read with Gson): its digest and one entry per theme with the colours
 * that DisplaySetThemeActivity stores as DataColorModel.
 */
class ThemeColorBean {
    val digest: String? = null
    val data: List<DataBean>? = null

    class DataBean {
        val themeName: String? = null
        val imageName: String? = null
        val imagePath: String? = null
        val navBackColor: String? = null
        val navTextColor: String? = null
        val navImageColor: String? = null
        val changeImageColor: String? = null
        val lightWhiteBackColor: String? = null
        /**
         * The only list among the colours: a theme can carry several background colours, kept as
         * strings in the order the answer gives them.
         */
        val backGroundColorLists: List<String>? = null
        val grayTextColor: String? = null
        val globalTextColor: String? = null
        val homeCellBackColor: String? = null
        val mainColor: String? = null
        val tabbarBackgroundColor: String? = null
        val tabbarSelectColor: String? = null
        val tabbarUnselectColor: String? = null
    }
}
