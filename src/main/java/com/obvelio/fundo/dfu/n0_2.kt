package com.obvelio.fundo.dfu

/**
 * The session limits the crash reporter's settings carry: custom exception events kept per
 * session, completed sessions kept, and a third limit passed along with them.
 */
class n0_2(
    @JvmField val maxCustomExceptionEvents: Int,
    @JvmField val maxCompleteSessionsCount: Int,
    @JvmField val thirdLimit: Int,
)
