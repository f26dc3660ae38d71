package com.dradanor.orunningplus.function.main.clockface.mvp

/*
 * ClockDialPresenter's names for the dial list writes this package already has.
 */

/** Stores a flat dial list and collects its dials. */
typealias SaveDialListTransaction = AddWatchfaceItemsLambda

/** Stores a categorised dial list and collects the dials of every category. */
typealias SaveDialCategoryTransaction = AddCategoryWatchfacesLambda

/** Drops the stored dial requests of a watch. */
typealias DeleteDialRecordTransaction = RemoveRecordsByMacLambda

/** Caches the last dial list response of a watch. */
typealias SaveDialRecordTransaction = CacheRecordLambda
