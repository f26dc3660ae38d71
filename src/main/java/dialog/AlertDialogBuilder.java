/*
 * Extends Dialog to record the cancelable flags and the cancel and dismiss messages it is given,
 * while still passing each one on to Dialog, so the getters can report them later. Its main-looper
 * handler runs the listener carried in a message's obj.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A notice dialog whose cancel and dismiss callbacks are given as messages of its own handler
 * (what 68 carries an OnCancelListener, what 64 an OnDismissListener).
 */
public class AlertDialogBuilder extends Dialog {
    static final int CANCEL = 68;
    static final int DISMISS = 64;

    /**
     * Bound to the main looper, so the listeners run on the UI thread whichever thread sends the
     * message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must hold the matching listener type, or a ClassCastException is thrown;
            // messages with any other what code are ignored.
            if (msg.what == CANCEL) {
                ((DialogInterface.OnCancelListener) msg.obj).onCancel(AlertDialogBuilder.this);
            } else if (msg.what == DISMISS) {
                ((DialogInterface.OnDismissListener) msg.obj).onDismiss(AlertDialogBuilder.this);
            }
        }
    };
    /**
     * Both start true and change only through the overriding setters below.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private Message cancelMessage;
    private Message dismissMessage;

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean flag) {
        // Stored before the call to super, so the getter agrees with what Dialog was told.
        cancelable = flag;
        super.setCancelable(flag);
    }

    public boolean getCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    public Message getCancelMessage() {
        return cancelMessage;
    }

    @Override
    public void setCancelMessage(Message msg) {
        // Kept here so getCancelMessage can return the same message that is passed on to Dialog.
        cancelMessage = msg;
        super.setCancelMessage(msg);
    }

    public Message getDismissMessage() {
        return dismissMessage;
    }

    @Override
    public void setDismissMessage(Message msg) {
        // Kept here so getDismissMessage can return the same message that is passed on to Dialog.
        dismissMessage = msg;
        super.setDismissMessage(msg);
    }
}
