package com.dradanor.orunningplus.function.dialBg

import com.dradanor.db.model.WatchfaceRequestRecordModel

/*
 * The cached watch face request under the name the wallpaper screen sends it by.
 */

/** The digest of the cached list, which the server compares with its own. */
val WatchfaceRequestRecordModel.requestRecord: String?
    get() = digest
