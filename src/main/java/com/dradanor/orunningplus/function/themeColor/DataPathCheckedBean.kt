package com.dradanor.orunningplus.function.themeColor

/**
 * One theme of the theme grid: its preview image and whether it is the chosen one.
 */
class DataPathCheckedBean(var imagePath: String?, var isSelete: Boolean)
