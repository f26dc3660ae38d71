package com.dradanor.orunningplus.manager

/**
 * Made once when the pointer-watch manager starts; [kind] 0 is the only one the code makes.
 */
class PendingCallback(val kind: Int)
