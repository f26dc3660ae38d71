/*
 * Requests four images for prompt s and replaces the contents of activity.imageList with the
 * returned results. A new client is built on every call, using AudioTranscriber.openAiKey and a
 * 60-second timeout. The call suspends until the response arrives, and nothing here catches an
 * exception, so one reaches the caller.
 */
package com.dradanor.orunningplus.function.ai

import androidx.health.connect.client.records.b

import com.brinevia.openai.api.http.Timeout
import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.client.OpenAI
import com.brinevia.openai.client.OpenAIConfig

import kotlinx.coroutines.CoroutineScope

import kotlin.time.Duration.Companion.seconds

import com.valbelia.command.n_2
import com.dradanor.orunningplus.utils.ai.AudioTranscriber

internal suspend fun CoroutineScope.fetchOpenAiPrompt(
    s:String,activity: OpenAIDialActivity
){
    b.w("Open AI Prompt -> ",s)
    //接口请求
    AudioTranscriber.clientLazy.value
    val openAiClient = OpenAI(
        OpenAIConfig(
            token = AudioTranscriber.openAiKey, timeout = Timeout(60.seconds)
        )
    )
    //调用接口
    val getImages = openAiClient.imageURL(
        ImageCreation(s, 4)
    )
    n_2.z("Open AI -> ",getImages)
    //刷新列表
    activity.imageList.clear()
    activity.imageList.addAll(getImages)
}
