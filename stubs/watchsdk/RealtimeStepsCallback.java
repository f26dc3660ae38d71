// Stand-in for the YC watch SDK's realtime data callback (renamed package watchsdk, not served): values the watch
// streams while connected.
package watchsdk;

import java.util.Date;

public interface RealtimeStepsCallback {
    void onHeartRat(int bpm);

    void bloodOxygen(int bloodOxygen);

    void blodPressure(int heightValue, int lowValue);

    void resporatRat(int respora);

    void onReiseHand(int isReise);

    void onStepUpdate(Date date, int steps, float distance, float calorie);
}
