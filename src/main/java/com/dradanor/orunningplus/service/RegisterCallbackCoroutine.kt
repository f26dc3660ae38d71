/*
 * Registers the service's shared session callback on one controller; sessionCallback must already
 * be set.
 */
package com.dradanor.orunningplus.service

import android.media.session.MediaController

suspend fun registerCallbackCoroutine(controller: MediaController, service: NotificationReceiverService) {
    controller.registerCallback(service.sessionCallback!!)
}
