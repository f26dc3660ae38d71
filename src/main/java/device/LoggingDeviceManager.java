/*
 * A static bridge that gives Java callers the repository's companion singleton; the private
 * constructor prevents any instance of the bridge itself.
 */
package device;

import com.dradanor.orunningplus.manager.UserDataRepository;

/**
 * The bound device's repository under the name the women's health listeners reach it by.
 */
public final class LoggingDeviceManager {

    private LoggingDeviceManager() {
    }

    public static UserDataRepository getSharedInstance() {
        return UserDataRepository.Companion.getSharedInstance();
    }
}
