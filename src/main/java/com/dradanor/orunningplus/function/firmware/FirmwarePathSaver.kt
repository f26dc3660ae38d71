/*
 * A write block that marks a device as in DFU mode and records the first firmware file's path.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import database.RealmWriteScope
import java.io.File

class FirmwarePathSaver(private val device: DeviceInfoModel, private val firstFile: File) :
    (RealmWriteScope) -> Unit? {
    override fun invoke(p1: RealmWriteScope): Unit? {
        // The fields are set only when k3_2.t(device) yields a non-null value; otherwise invoke
        // returns null.
        return (p1 as k3_2).t(device)?.run {
            isDFU = true
            dfuFilePath = firstFile.path
        }
    }
}
