/*
 * Wraps one AppHelper built with the given mode and forwards onSuccess and onFailure to it, so it
 * can go wherever a ResultCallback is expected. The static methods pass their arguments straight
 * to AppHelper's logging methods and its device manager getter, and share no state with instances.
 */
package f9;

import app.log.AppHelper;

import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.ResultCallback;

import java.io.Serializable;

/**
 * Short call names of AppHelper: its logging, its user and device repository, and, as an
 * instance with a mode, the result callback AppHelper(mode) is.
 */
public final class e_2 implements ResultCallback {
    /**
     * Made once per instance, so both callbacks reach the same helper.
     */
    private final AppHelper helper;

    public e_2(int mode) {
        this.helper = new AppHelper(mode);
    }

    @Override
    public void onSuccess() {
        helper.onSuccess();
    }

    @Override
    public void onFailure() {
        helper.onFailure();
    }

    public static void p(Serializable contents) {
        AppHelper.logDebug(contents);
    }

    public static void q(Object contents, String tag) {
        AppHelper.logDebugTagged(contents, tag);
    }

    public static void s(Serializable contents) {
        AppHelper.logError(contents);
    }

    public static void E(String message, String tag) {
        AppHelper.logInfo(message, tag);
    }

    public static UserDataRepository z() {
        return AppHelper.getDeviceManager();
    }
}
