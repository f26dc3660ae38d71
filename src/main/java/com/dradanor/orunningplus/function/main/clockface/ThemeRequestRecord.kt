/*
 * One shared instance, themeRequestRecord, exposed to Java as a static field, holds the theme list
 * and its digest together in memory.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.bean.ThemeColorBean

/**
 * The theme list the server sent last and its digest, kept for the app's run so a request that
 * brings the same digest reuses it.
 */
class ThemeRequestRecord {
    var colorBean: ThemeColorBean? = null
    var digest: String = ""
}

@JvmField
val themeRequestRecord = ThemeRequestRecord()
