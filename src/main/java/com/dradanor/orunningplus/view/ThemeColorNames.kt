/*
 * Exposes four DataColorModel colour strings as extension properties with capitalised names. Each
 * one returns its field unchanged, null included.
 */
package com.dradanor.orunningplus.view

import com.dradanor.db.model.DataColorModel

// The theme colours under the names CommonDialog reads them by.

val DataColorModel.HomeCellBackColor: String?
    get() = homeCellBackColor

val DataColorModel.GlobalTextColor: String?
    get() = globalTextColor

val DataColorModel.GrayTextColor: String?
    get() = grayTextColor

val DataColorModel.NavTextColor: String?
    get() = navTextColor
