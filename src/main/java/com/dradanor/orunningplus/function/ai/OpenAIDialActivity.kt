/*
 * Screen that turns a text prompt into AI watch-face pictures. The back, send, history and
 * change-key controls go to OpenAIDialClickListener, each with its own number. The pictures of the
 * last prompt sit in imageList, which the two-column AIImageAdapter shows and imageResults
 * exposes. Requests run in this activity's own scope, whose context adds requestFailure, so a
 * failed request hides the loading layout, stops the spinning icon and shows a toast. The newest
 * saved picture is reloaded on every resume and again when the sticky ai_image_download_complete
 * event arrives. The event bus registration, the animator and the scope all end in onDestroy.
 */
package com.dradanor.orunningplus.function.ai

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.brinevia.openai.api.exception.AuthenticationException
import com.brinevia.openai.api.image.ImageURL
import com.google.android.material.snackbar.a_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding
import constants.DownloadDirs
import event.EventMessage
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.CallbackRouter

/**
 * AI watch faces: a prompt is sent to the image API (sendPrompt) and the four pictures it returns
 * are listed; a picture opens AIImageShowActivity. The last saved picture is offered above the
 * prompt.
 */
class OpenAIDialActivity : BaseActivity<ActivityOpenaiDialBinding>(), CoroutineScope {
    val coroutineScope = MainScope()

    /** The pictures of the last prompt, refilled by fetchOpenAiPrompt. */
    val imageList = ArrayList<ImageURL>()

    /**
     * A read-only view of imageList itself, not a copy, so it always reflects the current
     * pictures.
     */
    val imageResults: List<ImageURL>
        get() = imageList

    lateinit var adapter: AIImageAdapter

    /** Turns the loading icon while a request runs. */
    lateinit var animator: ObjectAnimator

    /**
     * A failed request ends the loading: a key the server refuses asks for a valid key, any other
     * failure shows as a network error.
     */
    private val requestFailure = CoroutineExceptionHandler { _, e ->
        mBind.loadingLayout.visibility = View.GONE
        mBind.contentLayout.visibility = View.VISIBLE
        animator.end()
        // AuthenticationException is the only failure told apart; every other exception, whatever
        // its cause, shows network_error.
        showToast(if (e is AuthenticationException) StringRes.ai_no_key else StringRes.network_error)
    }

    /**
     * Adding requestFailure to the scope's context means an exception left uncaught in a coroutine
     * launched in this scope reaches that handler instead of crashing the app.
     */
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext + requestFailure

    override fun getLayoutId() = LayoutIds.activity_openai_dial

    override fun initInfo() {
    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.ai_dial_title), true)
        mBind.includeToolbar.ivBack.setOnClickListener(OpenAIDialClickListener(this, 0))
        mBind.btnSend.setOnClickListener(OpenAIDialClickListener(this, 1))
        mBind.includeToolbar.ivRight.setImageResource(android.R.drawable.ic_menu_recent_history)
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        mBind.includeToolbar.ivRight.setOnClickListener(OpenAIDialClickListener(this, 2))
        mBind.tvChangeKey.setOnClickListener(OpenAIDialClickListener(this, 3))

        adapter = AIImageAdapter(imageList)
        mBind.rvImages.layoutManager = GridLayoutManager(this, 2)
        mBind.rvImages.adapter = adapter
        adapter.setOnItemClickListener(CallbackRouter(this, 14))

        // One full turn every 1000 ms, repeated without end, so the animator runs until something
        // ends or cancels it, as requestFailure and onDestroy do.
        animator = ObjectAnimator.ofFloat(mBind.ivLoading, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        showLastImage()
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        unregisterEventBus(this)
        animator.cancel()
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * A picture saved from AIImageShowActivity finished downloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventMessage) {
        if (event.type == "ai_image_download_complete") {
            // The event is sticky, so it is delivered even when posted while this screen was not
            // registered; removing it stops it from being delivered again on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(event)
            showLastImage()
        }
    }

    /**
     * The newest picture saved from an earlier prompt, if any.
     */
    private fun showLastImage() {
        // listFiles is null when the folder is missing and maxByOrNull is null when it is empty;
        // both cases hide the preview.
        val last = File(DownloadDirs.rootDir, "AI_Image").listFiles()?.maxByOrNull { it.lastModified() }
        if (last == null) {
            mBind.ivLastImage.visibility = View.GONE
            return
        }
        mBind.ivLastImage.visibility = View.VISIBLE
        Glide.with(this).load(last).into(mBind.ivLastImage)
        mBind.ivLastImage.setOnClickListener(a_2(5, this, last))
    }
}
