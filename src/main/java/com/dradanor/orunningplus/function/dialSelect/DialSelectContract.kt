package com.dradanor.orunningplus.function.dialSelect

/**
 * Presenter of the watch face list screens.
 */
interface DialSelectContract {

    /** Loads the dials of the bound watch and hands them to the view. */
    suspend fun loadDialData()
}
