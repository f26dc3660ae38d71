package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref
import storage.RealmWriteScope

class DeviceInfoSaver(
    private val manager: AppStateHolder,
    private val name: Ref.ObjectRef<String?>,
    private val address: String?,
    private val bluetoothDeviceInfo: BluetoothDeviceInfo
) : Function1<RealmWriteScope, Any?> {

    override fun invoke(realmWrite: RealmWriteScope): Any? {
        // A local, so the DeviceInfoModel.name alias inside apply does not hide the ref.
        val name = this.name
        // TRUEPREDICATE matches every record, so the first stored device is reused whatever its
        // address.
        manager.deviceInfo = (realmWrite as k3_2).w(DeviceInfoModel::class, "TRUEPREDICATE").a().firstOrNull()

        return if (manager.deviceInfo == null) {
            // name.element must be non-null. For a MelriTec name such as H12AB the leading H is
            // dropped, giving 12AB.
            DeviceInfoModel().apply {
                // MelriTec devices advertise their name with a leading "H"
                bleName = if (name.element!!.isNotEmpty() &&
                    name.element!!.substring(0, 1) == "H"
                    && bluetoothDeviceInfo.deviceType == "DEVICE_MELRITEC"
                ) name.element!!.substring(1) else name.element!!
                // A new record stores an empty address when none is given, while an existing one
                // keeps its old address.
                bleAddress = address ?: ""
                deviceType = bluetoothDeviceInfo.deviceType ?: ""
                isHandDisConnect = false
            }.let { u_2.o(realmWrite, it) }
        } else {
            manager.deviceInfo?.apply {
                if (name.element!!.isNotEmpty() &&
                    name.element!!.substring(0, 1) == "H"
                    && bluetoothDeviceInfo.deviceType == "DEVICE_MELRITEC"
                ) {
                    bleName = name.element!!.substring(1)
                } else {
                    this.bleName = name.element!!
                }
                address?.let { bleAddress = it }
                isHandDisConnect = false
                deviceType = bluetoothDeviceInfo.deviceType ?: ""
            }
            // The update path returns Unit, and manager.deviceInfo stays null after the insert
            // path.
            Unit
        }
    }
}
