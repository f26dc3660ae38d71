package com.dradanor.orunningplus.bean

/**
 * One AGPS file entry of the server's download list, as Gson reads it; gpsVersion is the AGPS type
 * of the watches it is for.
 */
data class AgpsData(
    val gpsVersion: String? = null,
    // The file's address and the wait between two syncs in seconds, as the ZH manager reads them.
    val url: String? = null,
    val syncInterval: Long = 0
)
