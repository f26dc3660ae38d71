package com.dradanor.orunningplus.function.quickReply

/*
 * The quick reply list's name for the slide callback this package already has.
 */

/** A row slid open or shut: keeps the open row on the adapter. */
internal typealias QuickReplyStatusListener = QuickReplySlideLambda
