/*
 * One listener class serves the add-dial buttons on DialCustomActivity, and the selector given at
 * construction chooses the action. Selectors 0 and 1 start CustomDialActivity and
 * ClockFaceActivity, each with the activity's dialPosition as the dial_position extra. Any other
 * selector opens OpenAIDialActivity when a non-empty value is stored under open_ai in
 * PreferenceStore, and OpenAIKeyActivity otherwise.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.ai.OpenAIDialActivity;
import com.dradanor.orunningplus.function.ai.OpenAIKeyActivity;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.utils.PreferenceStore;

/**
 * 添加表盘按钮点击事件 Listener
 */
public final class DialOptionClickListener implements View.OnClickListener {
    public final int selector;
    public final DialCustomActivity activity;

    public DialOptionClickListener(DialCustomActivity dialCustomActivity, int selector) {
        this.selector = selector;
        this.activity = dialCustomActivity;
    }

    @Override
    public final void onClick(View view) {
        DialCustomActivity dialCustomActivity = this.activity;
        switch (this.selector) {
            case 0:
                Intent intent = new Intent(dialCustomActivity, CustomDialActivity.class);
                // dialPosition is read from the activity at click time, not at construction, so
                // the current value is always sent.
                intent.putExtra("dial_position", dialCustomActivity.dialPosition);
                dialCustomActivity.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent(dialCustomActivity, ClockFaceActivity.class);
                // Both target screens receive the position under the same extra name,
                // dial_position.
                intent2.putExtra("dial_position", dialCustomActivity.dialPosition);
                dialCustomActivity.startActivity(intent2);
                return;
            default:
                String openai_key = PreferenceStore.getString("open_ai", "");
                // Only the length is checked, so any non-empty stored value opens the dial page.
                if (openai_key.length() > 0) {
                    // OpenAI dial page
                    dialCustomActivity.startTo(OpenAIDialActivity.class);
                } else {
                    // No API key stored yet: open the key entry page
                    dialCustomActivity.startTo(OpenAIKeyActivity.class);
                }
                return;
        }
    }
}
