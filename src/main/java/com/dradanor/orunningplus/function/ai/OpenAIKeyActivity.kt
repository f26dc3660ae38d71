/*
 * Lets the user enter and save an OpenAI key. The field shows the stored open_ai preference
 * through a masking transformation, and the save button stores the trimmed key and passes it to
 * AudioTranscriber. isUpdate, read from the UPDATE_KEY extra, decides whether saving opens
 * OpenAIDialActivity or only closes this screen.
 */
package com.dradanor.orunningplus.function.ai

import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ai.AudioTranscriber

/**
 * Entry of the user's OpenAI key. The stored key is shown masked; saving goes on to the AI dial
 * screen, or back to it when opened from there with UPDATE_KEY.
 */
class OpenAIKeyActivity : BaseActivity<ActivityOpenaiKeyBinding>() {

    /** True when the AI dial screen asked to change the key. */
    var isUpdate = false

    override fun getLayoutId() = LayoutIds.activity_openai_key

    override fun initInfo() {
        // Only the presence of the extra counts; its value is never read.
        isUpdate = intent.getStringExtra("UPDATE_KEY") != null
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.ai_key_title), true)
        mBind.etKey.transformationMethod = MaskingTransformationMethod()
        mBind.etKey.setText(PreferenceStore.getString("open_ai", ""))
        mBind.btnSave.setOnClickListener {
            val key = mBind.etKey.text.toString().trim()
            if (key.isEmpty()) {
                showToast(StringRes.ai_no_key)
                return@setOnClickListener
            }
            PreferenceStore.putString(key, "open_ai")
            // AudioTranscriber.apiKey takes the new key at once, alongside the stored copy.
            AudioTranscriber.apiKey = key
            // When the screen is opened from the dial screen, finishing returns to it, so that
            // screen is not started a second time.
            if (!isUpdate) {
                startTo(OpenAIDialActivity::class.java)
            }
            finish()
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
