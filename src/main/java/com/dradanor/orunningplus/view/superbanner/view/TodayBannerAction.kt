/*
 * Passes the data that BannerHelper holds to onSuccess, or calls onFailure when mBannerBean is
 * null. Because it is a ()->Unit, it can be given to BannerHelper.init as onComplete.
 */
package com.dradanor.orunningplus.view.superbanner.view

import app.log.AppHelper
import com.dradanor.db.model.BannerModel

class TodayBannerAction(val helper:BannerHelper,val onSuccess:(BannerModel)->Unit,val  onFailure:()->Unit):()->Unit{
    override fun invoke() {
        val mBannerResponse = helper.mBannerBean
        if (mBannerResponse!=null){
            AppHelper.logDebug("getTodayBanner成功！！")
            onSuccess(mBannerResponse)
        }else{
            AppHelper.logDebug("getTodayBanner失败！！")
            onFailure()
        }
    }
}
