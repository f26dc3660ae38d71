/*
 * Gives every Context an fcSDK property through a single top-level LazyInstanceDelegate.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import com.pritezo.melritec.sdk.v2.FcSDK

val Context.fcSDK: FcSDK by LazyInstanceDelegate()
