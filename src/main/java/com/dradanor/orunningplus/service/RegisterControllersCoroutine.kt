/*
 * Attaches one shared metadata callback to every active media session of the notification service.
 * The callback is created lazily on the first controller, and the same instance is registered on
 * each one. The Ref cells passed in are the ones the callback writes to.
 */
package com.dradanor.orunningplus.service

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerControllersCoroutine(
    service: NotificationReceiverService,
    trackName: Ref.ObjectRef<String>,
    artistName: Ref.ObjectRef<String>,
    albumArtistName: Ref.ObjectRef<String>,
    albumName: Ref.ObjectRef<String>
) {
    // activeSessions must be non-null here, or the !! throws before any registration happens.
    service.activeSessions!!.forEach { controller ->

        if (service.sessionCallback == null) {
            service.sessionCallback = NotificationMediaCallback(
                trackName = trackName,
                artistName = artistName,
                albumArtistName = albumArtistName,
                albumName = albumName,
                service = service
            )
        }

        // Each registration is switched to the Main dispatcher, one controller at a time.
        withContext(Dispatchers.Main) {
            registerCallbackCoroutine(controller, service)
        }
    }
}

/** What NotificationReceiverService launches: runs [registerControllersCoroutine]. */
class RegisterControllersCoroutine(
    private val service: NotificationReceiverService,
    private val trackName: Ref.ObjectRef<String>,
    private val artistName: Ref.ObjectRef<String>,
    private val albumArtistName: Ref.ObjectRef<String>,
    private val albumName: Ref.ObjectRef<String>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument and the stored completion are not used; invoking this only forwards the
     * stored values.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        registerControllersCoroutine(service, trackName, artistName, albumArtistName, albumName)
}
