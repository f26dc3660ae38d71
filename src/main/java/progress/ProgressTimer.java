package progress;

/**
 * A progress spinner that runs while an operation is under way; stop() takes it down.
 */
public class ProgressTimer {
    private final ProgressController controller;

    public ProgressTimer(int style) {
        controller = new ProgressController(style);
    }

    public boolean isRunning() {
        return controller.isShowing();
    }

    public void stop() {
        controller.dismiss();
    }
}
