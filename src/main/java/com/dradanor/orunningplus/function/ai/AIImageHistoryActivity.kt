/*
 * Lists the pictures saved in the AI_Image folder under DownloadDirs.rootDir as a two-column grid,
 * newest first. initInfo fills imageList from the folder, and initView hands that list to
 * AIHistoryImageAdapter. The back, edit and delete controls each get an
 * AIImageHistoryClickListener built with a different number, and item taps go through
 * CallbackRouter. isEditMode and imageList are the state those listeners share with the screen.
 * coroutineScope, which the activity also serves as its own CoroutineScope, is cancelled when the
 * screen is destroyed.
 */
package com.dradanor.orunningplus.function.ai

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBinding
import constants.DownloadDirs
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import qa.CallbackRouter

/**
 * The AI pictures saved in the AI_Image folder, newest first. In edit mode pictures are picked
 * and deleted (AIImageHistoryClickListener).
 */
class AIImageHistoryActivity : BaseActivity<ActivityOpenaiImageHistoryBinding>(), CoroutineScope {
    val coroutineScope = MainScope()

    @JvmField
    var isEditMode = false

    @JvmField
    val imageList = ArrayList<AIImageBean>()

    lateinit var adapter: AIHistoryImageAdapter

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    override fun getLayoutId() = LayoutIds.activity_openai_image_history

    override fun initInfo() {
        // listFiles returns null when the folder is missing, so the list then stays empty instead
        // of failing; sorting by lastModified descending puts the newest file first.
        val files = File(DownloadDirs.rootDir, "AI_Image").listFiles()?.sortedByDescending { it.lastModified() }
        files?.forEach { imageList.add(AIImageBean(it)) }
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.ai_history), true)
        mBind.includeToolbar.ivBack.setOnClickListener(AIImageHistoryClickListener(this, 0))
        mBind.tvEdit.setOnClickListener(AIImageHistoryClickListener(this, 1))
        mBind.btnDelete.setOnClickListener(AIImageHistoryClickListener(this, 2))

        adapter = AIHistoryImageAdapter(imageList)
        mBind.rvHistory.layoutManager = GridLayoutManager(this, 2)
        mBind.rvHistory.adapter = adapter
        adapter.setOnItemClickListener(CallbackRouter(this, 13))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }
}
