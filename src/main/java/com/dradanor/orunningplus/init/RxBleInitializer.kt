/*
 * Creates the Bluetooth LE client once at startup, stores it on OSportApplication for shared use
 * and sets RxAndroidBle's log options; BleSdkInitializer lists it as a dependency, so this runs
 * before that one.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import com.polidea.rxandroidble3.LogConstants
import androidx.startup.Initializer
import com.dradanor.orunningplus.OSportApplication
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient

class RxBleInitializer: Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        OSportApplication.apply {
            //设备连接工具类
            rxBleClient = RxBleClient.create(context)
            // updateLogOptions is called on the class, so these settings apply across the process
            // rather than to one client.
            RxBleClient.updateLogOptions(LogOptions.Builder().run {
                //日志级别
                setLogLevel(LogConstants.INFO)
                //设置是否处理MAC地址
                setMacAddressLogSetting(2)
                //设置是否处理uuid
                setUuidsLogSetting(2)
                //设置是否记录属性值
                setShouldLogAttributeValues(true)
            }.build())
        }
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
