package com.dradanor.orunningplus.function.dialSelect

/**
 * Where the dial list screens get their dials: the list presenter builds them (getDialItemList,
 * loadDialList).
 */
typealias DialRepositoryImpl = DialSelectPresenter
