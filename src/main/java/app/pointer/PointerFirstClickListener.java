/*
 * Handles the two buttons on the first pointer setup screen. Action 0 skips adjustment: it syncs
 * the watch time, clears every open activity and opens MainActivity as a new task. Any other
 * action goes on to PointerActivity with pointer_type 1 and closes this screen.
 */
package app.pointer;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;

import app.melritec.ops.AppUtils;

import java.util.Date;

public final class PointerFirstClickListener implements View.OnClickListener {
    public final int action;
    public final PointerFirstActivity activity;

    public PointerFirstClickListener(PointerFirstActivity pointerFirstActivity, int action) {
        this.action = action;
        this.activity = pointerFirstActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointerFirstActivity pointerFirstActivity = this.activity;
        switch (this.action) {
            case 0:
                // The time sync is sent before the activities are torn down.
                AppDataSyncHelper.getWatchCommandManager().syncTime();
                AppUtils.getInstance().finishAllActivities();
                pointerFirstActivity.startToNewTask(MainActivity.class);
                pointerFirstActivity.finish();
                break;
            default:
                v0_2.h().z(new Date());
                Intent intent = new Intent(pointerFirstActivity, PointerActivity.class);
                // The value 1 matches the pointerType that PointerClickListener's finishing action
                // checks before it returns to MainActivity in a new task.
                intent.putExtra("pointer_type", 1);
                pointerFirstActivity.startActivity(intent);
                pointerFirstActivity.finish();
                break;
        }
    }
}
