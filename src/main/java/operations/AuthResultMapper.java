/*
 * Turns the login reply into a result: status 0 marks the operation authenticated and sets its
 * token, and every other status throws.
 */
package operations;

import io.reactivex.rxjava3.functions.Function;

import com.pritezo.melritec.sdk.exception.FcAuthException;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.operation.BindRequiredException;

import kotlin.Unit;
import kotlin.text.StringsKt;

import packet.ReadSettingRequest;
import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

public final class AuthResultMapper implements Function {
    public final boolean notifyOnRetry;
    public final AuthOperation authOperation;
    public final ProtocolQueue queue;

    public AuthResultMapper(boolean notifyOnRetry, AuthOperation authOperation, ProtocolQueue queue) {
        this.notifyOnRetry = notifyOnRetry;
        this.authOperation = authOperation;
        this.queue = queue;
    }

    @Override
    public final Object apply(Object value) {
        int bStatus;

        ReadSettingRequest it = (ReadSettingRequest) value;
        nn.b.j(it, "it");

        byte[] content = it.data;
        // The status is the first data byte, read unsigned; a null or empty payload throws
        // FcFormatException. Example: byte 0xFF gives 255, which falls through to
        // FcAuthException(-1).
        if ((content != null) && (content.length >= 1)) {
            bStatus = content[0] & 255;
        } else {
            throw new FcFormatException(it);
        }
        if (bStatus == 0) {
            authOperation.needsAuth = false;
            String address = ((ProtocolQueueImpl) queue).address;
            // Reuse the token stored for this device, or create a new one
            String key = "token2_".concat(StringsKt.replace(address, ":", "", false));
            // A null or empty stored string counts as missing, so generateToken makes and saves a
            // fresh token under the same key.
            String stored = authOperation.prefs.getString(key, "");
            authOperation.token = stored == null || stored.length() == 0 ? authOperation.generateToken(address) : stored;
            return Unit.INSTANCE;
        }
        if (bStatus == 1) {
            // Status 1 becomes BindRequiredException only on the automatic path, where
            // AuthOperation resumes after the error; otherwise it becomes FcAuthException(1).
            if (notifyOnRetry) {
                throw new BindRequiredException();
            }
            throw new FcAuthException((byte) 1);
        } else {
            throw new FcAuthException((byte) -1);
        }
    }
}
