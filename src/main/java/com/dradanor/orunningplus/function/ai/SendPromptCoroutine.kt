/*
 * Reads the prompt, runs fetchOpenAiPrompt on Dispatchers.IO, then back on the caller's dispatcher
 * restores the content view, ends the animator and hands imageList to the adapter. An empty prompt
 * skips the request and only restores the views.
 */
package com.dradanor.orunningplus.function.ai

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.log.LogHelper

internal suspend fun CoroutineScope.sendPrompt(activity: OpenAIDialActivity) {
    val s = activity.mBind.etPrompt.text.toString()
    // An empty prompt is logged, the loading view is hidden and the function returns.
    if (s.isEmpty()){
        val msg = "Open AI Prompt为空！"
        LogHelper.log(msg)
        activity.mBind.loadingLayout.visibility = View.GONE
        activity.mBind.contentLayout.visibility = View.VISIBLE
        activity.animator.end()
        return
    }
    withContext(Dispatchers.IO) {
        fetchOpenAiPrompt(s,activity)
    }
    //完成开始刷新图片列表
    activity.mBind.loadingLayout.visibility = View.GONE
    activity.mBind.contentLayout.visibility = View.VISIBLE
    activity.animator.end()
    // The adapter receives the same list object that fetchOpenAiPrompt cleared and refilled.
    activity.adapter.setNewData(activity.imageList)
}
