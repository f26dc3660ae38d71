/*
 * onResult passes one PermissionX result to both default handlers in turn, granted first, and each
 * handler gets its own fresh copies of the lists.
 */
package callback;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a PermissionX request. Implementations override the one handler they use; the
 * other stays a no-op. Arguments: granted permissions, denied permissions, whether all were
 * granted.
 */
public interface PermissionResultCallback extends RequestCallback {

    default void onPermissionsGranted(ArrayList grantedList, ArrayList deniedList, boolean allGranted) {
    }

    default void onPermissionResult(ArrayList grantedList, ArrayList deniedList, boolean allGranted) {
    }

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The arguments are reordered here: allGranted comes first from PermissionX and is passed
        // last.
        onPermissionsGranted(new ArrayList<>(grantedList), new ArrayList<>(deniedList), allGranted);
        // New copies are made again, so changes one handler makes to its lists never reach the
        // other.
        onPermissionResult(new ArrayList<>(grantedList), new ArrayList<>(deniedList), allGranted);
    }
}
