/*
 * Media session callback that copies the current track metadata into shared Ref cells and mirrors
 * it to the connected watch. A metadata change pushes title and artist once per new pair, and only
 * when the "music_info" preference is on. A playback change sends play or pause together with the
 * last synced title and artist. service.lastTitle and service.lastArtist hold the last pair sent,
 * so a play state can only go out after a metadata sync has happened.
 */
package com.dradanor.orunningplus.service

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.manager.CrpBleDevice as WatchManager
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import kotlin.jvm.internal.Ref

class NotificationMediaCallback(
    val trackName: Ref.ObjectRef<String>,
    val artistName: Ref.ObjectRef<String>,
    val albumArtistName: Ref.ObjectRef<String>,
    val albumName: Ref.ObjectRef<String>,
    val service: NotificationReceiverService,
) : MediaController.Callback() {
    /**
     * A null metadata object leaves the Ref cells and the last-sent pair unchanged.
     */
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        metadata?.let {
            // getString returns null for keys the player does not set, so any of these cells can
            // become null here.
            trackName.element = it.getString(MediaMetadata.METADATA_KEY_TITLE)
            artistName.element = it.getString(MediaMetadata.METADATA_KEY_ARTIST)
            albumArtistName.element = it.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST)
            albumName.element = it.getString(MediaMetadata.METADATA_KEY_ALBUM)

            AppHelper.logDebugTagged("---------------------------------", service.TAG)
            AppHelper.logDebugTagged("| trackName: ${trackName.element}", service.TAG)
            AppHelper.logDebugTagged("| artistName: ${artistName.element}", service.TAG)
            AppHelper.logDebugTagged("| albumArtistName: ${albumArtistName.element}", service.TAG)
            AppHelper.logDebugTagged("| albumName: ${albumName.element}", service.TAG)
            AppHelper.logDebugTagged("---------------------------------", service.TAG)
            try {
                // Repeated callbacks with the same title and artist stop here, before any manager
                // lookup or preference read.
                if (trackName.element != service.lastTitle || artistName.element != service.lastArtist) {
                    v0_2.h().currentManager?.let { baseDeviceManager ->
                        run {

                            // Only these three manager types get music info; any other connected
                            // manager is ignored.
                            val isValid =
                                baseDeviceManager is BluetoothDeviceSyncManager || baseDeviceManager is com.dradanor.orunningplus.manager.VeepooManager || baseDeviceManager is WatchManager
                            // The preference defaults to false, so music info is never pushed
                            // until it has been stored as true.
                            if (isValid && PreferenceStore.getBoolean(
                                    "music_info", false
                                )
                            ) {
                                // The null checks keep the !! below from throwing. The change
                                // check is repeated before sending.
                                if ((trackName.element != null && artistName.element != null) && (trackName.element != service.lastTitle || artistName.element != service.lastArtist)) {
                                    v0_2.h().syncMusicInfo2(
                                        trackName.element!!, artistName.element!!
                                    )
                                    // The last-sent pair is stored only after the sync call
                                    // returns, so if it throws, the catch logs the error and the
                                    // next callback retries.
                                    service.lastTitle = trackName.element
                                    service.lastArtist = artistName.element
                                }
                            }
                        }
                    }
                }
            } catch (exc: Exception) {
                AppHelper.logError(exc)
            }
        }
    }

    /**
     * A null state is ignored.
     */
    override fun onPlaybackStateChanged(state: PlaybackState?) {
        state?.let {
            // Only STATE_PLAYING counts as playing; every other state, buffering included, is sent
            // as not playing.
            val isPlaying = state.state == PlaybackState.STATE_PLAYING
            v0_2.h().currentManager?.let { baseDeviceManager ->

                val isValid =
                    baseDeviceManager is BluetoothDeviceSyncManager || baseDeviceManager is com.dradanor.orunningplus.manager.VeepooManager || baseDeviceManager is WatchManager

                // Both the Ref cells and the last synced pair must be non-null, so no state is
                // sent before the first metadata sync.
                if (isValid && trackName.element != null && artistName.element != null && service.lastTitle != null && service.lastArtist != null) {
                    val stateHolder = v0_2.h()
                    val title = service.lastTitle!!
                    val artist = service.lastArtist!!
                    // The type check above uses currentManager, but this dispatch uses
                    // deviceManager, and a type not listed here sends nothing.
                    when (val deviceManager = stateHolder.deviceManager) {
                        is BluetoothDeviceSyncManager -> {
                            androidx.health.connect.client.records.b.x(
                                "\u540c\u6b65\u97f3\u4e50\u64ad\u653e\u72b6\u6001\uff1a", isPlaying
                            )
                            // The play-state command carries the current volume settings along
                            // with the play code.
                            val settings = AppDataSyncHelper.getSettingsManager()
                            val volume = settings.volume
                            val maxVolume = settings.maxVolume
                            val minVolume = settings.minVolume
                            val volumeStep = settings.volumeStep
                            // Play state code: 1 = playing, 2 = paused
                            val playState = if (isPlaying) 1 else 2
                            deviceManager.sendCommand(
                                AppHelper.commandBuilder()
                                    .musicPlayState(playState, volumeStep, volume, minVolume, maxVolume)
                            )
                        }
                        is WatchManager -> {
                            androidx.health.connect.client.records.b.x(
                                "\u540c\u6b65\u97f3\u4e50\u64ad\u653e\u72b6\u6001\uff1a", isPlaying
                            )
                            // Artist, then title, then the state byte (1 playing, 0 otherwise) are
                            // sent over the connection; each call is skipped when bleConnection is
                            // null.
                            deviceManager.bleConnection?.sendLyrics(artist)
                            deviceManager.bleConnection?.sendSongTitle(title)
                            deviceManager.bleConnection?.setMusicPlayerState((if (isPlaying) 1 else 0).toByte())
                        }
                        is VeepooManager -> {
                            // This manager receives title, artist and the playing flag in one
                            // call.
                            deviceManager.syncMusicPlayStatus(title, artist, isPlaying)
                        }
                    }
                }
            }
        }
    }
}
