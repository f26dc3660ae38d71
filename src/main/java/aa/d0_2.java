/*
 * Turns a Play services task failure into a Kotlin status callback. The exception is dropped, and
 * the callback receives 0 for every kind given at construction.
 */
package aa;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

/**
 * Reports a failed Play services task to a status callback as status 0.
 */
public final class d0_2 implements OnFailureListener {
    public final Function1 callback;
    public final int kind;

    public d0_2(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        callback.invoke(0);
    }
}
