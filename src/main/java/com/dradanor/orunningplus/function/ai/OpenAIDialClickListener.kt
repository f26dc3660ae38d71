/*
 * Handles taps on the AI dial screen by action code: 0 closes it, 1 starts image generation, 2
 * opens AIImageHistoryActivity, and any other code opens OpenAIKeyActivity with the UPDATE_KEY
 * extra. For generation it hides the keyboard, swaps the content layout for the loading layout and
 * starts the animator. It then launches sendPrompt only when openAiKey is non-empty; otherwise it
 * cancels the animator, restores the content layout and shows the ai_no_key toast.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.log.AppHelper
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ai.AudioTranscriber
import kotlinx.coroutines.launch

class OpenAIDialClickListener(
    private val activity:OpenAIDialActivity,private val action:Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> activity.finish()
            1 -> {
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(
                    (activity.currentFocus ?: View(activity)).windowToken, 0)
                activity.mBind.contentLayout.visibility = View.GONE
                activity.mBind.loadingLayout.visibility = View.VISIBLE
                activity.mBind.tipLayout.visibility = View.GONE
                activity.animator.start()
                AudioTranscriber.clientLazy.value
                if (AudioTranscriber.openAiKey.isNotEmpty()){
                    // The activity itself serves as the CoroutineScope, matching sendPrompt's
                    // receiver.
                    activity.launch { sendPrompt(activity) }
                }else{
                    activity.animator.cancel()
                    activity.mBind.loadingLayout.visibility = View.GONE
                    activity.mBind.contentLayout.visibility = View.VISIBLE
                    AppHelper.showToast(activity,activity.getString(R.string.ai_no_key))
                }
            }
            2 -> {
                //历史记录
                activity.startTo(
                    AIImageHistoryActivity::class.java
                )
            }
            else -> {
                val intent = Intent(activity,OpenAIKeyActivity::class.java)
                intent.putExtra("UPDATE_KEY","UPDATE_KEY")
                activity.startActivity(intent)
            }
        }
    }
}
