/*
 * Bottom-button listener for a share confirmation dialog: cancel only dismisses it, while OK sends
 * the image URI through the system share chooser and then dismisses.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Context;
import android.content.Intent;

import com.dradanor.orunningplus.R;

public final class ShareDialogListener implements com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {
    
    public final com.dradanor.orunningplus.view.CommonDialog dialog;
    
    public final AIImageShowActivity activity;
    
    public final android.net.Uri uri;
    
    public ShareDialogListener(com.dradanor.orunningplus.view.CommonDialog dialog, AIImageShowActivity activity, android.net.Uri uri) {
        super();
        this.dialog = dialog;
        this.activity = activity;
        this.uri = uri;
    }
    
    @java.lang.Override()
    public final void onCancelClick() {
        dialog.dismiss();
    }
    
    @java.lang.Override()
    public final void onOkClick() {
        Context context = activity;
        android.net.Uri uri = this.uri;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        // The read grant lets the receiving app read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser title comes from the today_str_share string resource, and the dialog closes
        // only after startActivity returns.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.today_str_share)));
        dialog.dismiss();
    }
}
