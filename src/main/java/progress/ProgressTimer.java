/*
 * Owns one ProgressController and forwards every call to it, so show replaces any spinner already
 * open, isRunning reports whether it is still on screen, and stop closes it.
 */
package progress;

/**
 * A progress spinner that runs while an operation is under way; stop() takes it down.
 */
public class ProgressTimer {
    private final ProgressController controller;

    public ProgressTimer(int style) {
        controller = new ProgressController(style);
    }

    public void show(android.content.Context context, String message) {
        controller.show(context, message);
    }

    public boolean isRunning() {
        return controller.isShowing();
    }

    public void stop() {
        controller.dismiss();
    }
}
