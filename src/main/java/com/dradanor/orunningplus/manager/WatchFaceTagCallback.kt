/*
 * Handles a watch-face store's tag list. For each tag it reported, it logs the tag and asks the
 * owner's connection for the store list in that tag. Errors are only logged as warnings.
 */
package com.dradanor.orunningplus.manager

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback
import app.log.AppHelper
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.WatchFaceStoreCallback
import kotlin.jvm.internal.Ref

/**
 * The request info is read from the holder at each query, so a value set by the caller before the
 * tags arrive is what gets sent.
 */
class WatchFaceTagCallback(val owner:CrpBleDevice,val requestInfoHolder:Ref.ObjectRef<CRPWatchFaceStoreRequestInfo>) :CRPWatchFaceStoreTagCallback{
    override fun onError(error: String?) {
        TodaySpecificHelper.logWarn("getDialList: watchFaceInfosp0 ", error)
    }

    override fun onWatchFaceStoreTagChange(watchFaceInfos: MutableList<CRPWatchFaceStoreTagInfo>?) {
        // A null list does nothing. An empty list sends no queries.
        watchFaceInfos?.apply {
            for (tagInfo:CRPWatchFaceStoreTagInfo in this){
                AppHelper.logError("getDialList: watchFaceInfosp0 ${tagInfo.tagId}")
                AppHelper.logError("getDialList: watchFaceInfos ${tagInfo.tagName}")
                AppHelper.logError("getDialList: watchFaceInfos ${tagInfo.list}")
                 // Each tag gets its own WatchFaceStoreCallback, and a null connection silently
                 // skips the query for that tag.
                 owner.connection?.queryWatchFaceStoreList(requestInfoHolder.element,tagInfo.tagId,WatchFaceStoreCallback())
            }
        }
    }

}
