package com.dradanor.orunningplus.utils

/**
 * The main screen's listener for data sync progress, handed to SyncProgressManager while the
 * screen is in front.
 */
class SynchProgressListener
