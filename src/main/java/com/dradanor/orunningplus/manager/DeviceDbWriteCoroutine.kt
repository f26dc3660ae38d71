/*
 * Only when isWriteDevice is true does it pass RealmTransactions.saveUserInfo to o on d.s cast to
 * b2_2.
 */
package com.dradanor.orunningplus.manager

import com.bumptech.glide.d
import io.realm.kotlin.internal.b2_2

fun deviceDbWrite(isWriteDevice: Boolean) {
    if (isWriteDevice) {
        (d.s as b2_2).o(RealmTransactions.saveUserInfo)
    }
}
