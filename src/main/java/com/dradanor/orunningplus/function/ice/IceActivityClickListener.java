/*
 * Click handler shared by IceActivity views, with the action code given at construction choosing
 * the behaviour. Codes 0 and 1 both close the activity, and any other code opens IceAddActivity
 * with the extra iceAddType set to 9999.
 */
package com.dradanor.orunningplus.function.ice;

import android.content.Intent;
import android.view.View;

public final class IceActivityClickListener implements View.OnClickListener {
    public final int action;
    public final IceActivity activity;


    public IceActivityClickListener(IceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        IceActivity iceActivity = this.activity;
        switch (action) {
            case 0:
                iceActivity.finish();
                break;
            case 1:
                iceActivity.finish();
                break;
            default:
                // The intent is built from the activity itself, so the new screen starts in the
                // activity's own task.
                Intent intent = new Intent(iceActivity, IceAddActivity.class);
                intent.putExtra("iceAddType", 9999);
                iceActivity.startActivity(intent);
                break;
        }
    }
}
