/*
 * Makes part of the pointer description text clickable. A tap opens the activity's popup window
 * anchored to the description view, and the span is drawn without an underline.
 */
package app.pointer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.log.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PointerDescribeClickSpan extends ClickableSpan {
    public final PointerActivity activity;

    public PointerDescribeClickSpan(PointerActivity pointerActivity) {
        this.activity = pointerActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppHelper.logDebug("输出vvv=.");
        PointerActivity pointerActivity = this.activity;
        ThemeTextView describeView = pointerActivity.getMBind().tvPointerDescribe;
        // The popup is anchored to the description view held by the activity's binding, not to the
        // widget that received the click.
        pointerActivity.showPopupWindow(describeView);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the normal link styling, and the underline is then turned off, so the link
        // colour stays but no underline is drawn.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
