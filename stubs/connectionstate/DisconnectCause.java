// Stand-in for the Fc SDK's disconnect cause (not served): the link was dropped on request.
package connectionstate;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

public final class DisconnectCause extends BleDisconnectedException {
}
