package com.dradanor.orunningplus.melriTec

/**
 * The custom watch-face styles the server offers for a MelriTec watch, as the downloader takes
 * them.
 */
class MelriTecDialData(@JvmField val styles: List<MelriTecStyle>)

/** The style list under the name the fetch returns it by. */
typealias StyleListHolder = MelriTecDialData
