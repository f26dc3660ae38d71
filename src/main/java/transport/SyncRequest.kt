package transport

/**
 * What one upload round sends: the datatransport context (backend and priority) whose stored
 * events go out, under the name this package's callers use.
 */
typealias SyncRequest = com.google.android.datatransport.runtime.TransportContext
