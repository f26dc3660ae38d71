/*
 * Menu of business cards for the watch. initView sets the toolbar title and makes the WeChat row
 * open WechatBusinessCardActivity, the only card wired here.
 */
package com.dradanor.orunningplus.function.businessCard

import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBinding

/**
 * The business cards the watch can show; each row opens the screen that sets that card.
 */
class BusinessCardActivity : BaseActivity<ActivityBusinessCardBinding>() {

    override fun getLayoutId() = LayoutIds.activity_business_card

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.display_card), true)
        mBind.rlWechat.setOnClickListener { startTo(WechatBusinessCardActivity::class.java) }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
