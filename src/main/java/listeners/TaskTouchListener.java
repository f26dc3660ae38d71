package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.function.weather.LeftDeleteView;

/**
 * Touch on a list row's content; kind 3 (a planned track row) is the only one set. A touch on a
 * row whose delete button is open closes the button and is not passed on to the row's click.
 */
public final class TaskTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TaskTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View parent = (View) v.getParent();
        if (parent instanceof LeftDeleteView && parent.getScrollX() > 0) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ((LeftDeleteView) parent).closeDeleteButton();
            }
            return true;
        }
        return false;
    }
}
