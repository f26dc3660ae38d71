/*
 * Takes the wallpaper's url and list position from the intent, titles the page with the position
 * counted from one, and loads the picture with Glide. The use button hands the url to
 * CustomDialActivity under the extra "ai_image_url" and closes this page. When the v0_2.h().k()
 * check fails, it only shows the not-connected toast and stays.
 */
package com.dradanor.orunningplus.function.dialBg

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity

/**
 * One online wallpaper at full size (extras position and url from DialBgActivity); it can be
 * taken into the dial editor as the background.
 */
class DialBgDetailActivity : BaseActivity<ViewDataBinding?>() {

    var url: String? = null
    var position = 0

    override fun getLayoutId() = LayoutIds.activity_dial_bg_detail

    override fun initInfo() {
        url = intent.getStringExtra("url")
        // A missing position extra defaults to 0, which titles the page as wallpaper 1.
        position = intent.getIntExtra("position", 0)
    }

    override fun initView() {
        // Binds the included toolbar layout to reach its binding; the !! throws if that view has
        // no data binding.
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(ActivityCompat.requireViewById(this, R.id.include_toolbar))!!
        // position counts from zero; for example, position 2 gives the title suffix " 3".
        initToolbar(toolbar, getString(StringRes.watchface_wallpaper) + " " + (position + 1), true)
        Glide.with(this).load(url).into(ActivityCompat.requireViewById<ImageView>(this, R.id.iv_wallpaper))
        ActivityCompat.requireViewById<Button>(this, R.id.btn_use).setOnClickListener {
            // The editor takes the picture as its background; it needs the watch for the dial size.
            if (v0_2.h().k()) {
                val intent = Intent(this, CustomDialActivity::class.java)
                intent.putExtra("ai_image_url", url)
                // CLEAR_TOP closes any activities above an existing CustomDialActivity and brings
                // that one forward, so a second editor is not stacked on the first.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                // This page is closed, so backing out of the editor does not return here.
                finish()
            } else {
                showToast(StringRes.device_state_not_conn)
            }
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
