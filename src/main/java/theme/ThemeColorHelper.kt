package theme

/**
 * Theme colour helpers (see ColorUtils) under the name the sport adapter uses.
 */
typealias ThemeColorHelper = com.dradanor.orunningplus.utils.ColorUtils
