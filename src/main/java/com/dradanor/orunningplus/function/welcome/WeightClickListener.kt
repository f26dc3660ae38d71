package com.dradanor.orunningplus.function.welcome

import android.view.View
import app.log.AppHelper
import com.bumptech.glide.d
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * Type 1 (the back button) goes back a step; any other type saves the weight and moves on.
 */
class WeightClickListener(private val fragment: WeightFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (type) {
            1 -> fragment.showWelecomPrevious()
            else -> {
                //存入
                var weightFloat = "${fragment.defaultWeight}${fragment.suffix}".toFloat()
                // stored weight is in kilograms, convert from pounds when the imperial unit is selected
                if (PreferenceStore.getInt("CURR_UNIT", 0)==1){
                    // Example: 150 lb × 0.45359236 ≈ 68.04 kg.
                    weightFloat *= 0.45359236f
                }

                // The weight is written before userInfo is logged and sent on.
                d.s.writeBlocking(WeightWriteBlock(fragment, weightFloat))
                AppHelper.logDebug("mUser==" + fragment.userInfo)
                AppHelper.getDeviceManager().launchSaveUserInfo(fragment.userInfo,true)
                fragment.showWelecomNext()
            }
        }
    }

}
