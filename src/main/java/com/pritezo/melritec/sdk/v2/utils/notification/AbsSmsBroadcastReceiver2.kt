/*
 * Enables SMS handling only while the connector's library feature set reports feature 1 as
 * supported.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.Context

abstract class AbsSmsBroadcastReceiver2 : AbsSmsBroadcastReceiver() {
    final override fun isSmsEnabled(context: Context): Boolean {
        val features = getSdk().getConnector().featureSet.libFeatures()
        return features.isSupported(1)
    }
}
