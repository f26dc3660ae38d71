/*
 * Maps the service found by ServiceLookup to a CharacteristicPair, as the map step of the
 * discovery chain.
 */
package app.bluetooth.agent;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import io.reactivex.rxjava3.functions.Function;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import java.util.UUID;

public final class CharacteristicLookup implements Function {
    public static final CharacteristicLookup INSTANCE = new CharacteristicLookup();
    @Override
    public final Object apply(Object o) {
        BluetoothGattService service = (BluetoothGattService) o;
        nn.b.j(service, "it");
        UUID firstUuid = BtAgentSession.firstCharacteristicUuid;
        BluetoothGattCharacteristic first = service.getCharacteristic(firstUuid);
        // Throwing here ends the chain with an error. SetupResultConsumer takes this exception
        // type as the signal to fall back to LpSession.
        if (first == null) {
            throw new BleCharacteristicNotFoundException(firstUuid);
        }
        
        // The first characteristic is checked first, so when both are missing the exception names
        // firstUuid.
        UUID secondUuid = BtAgentSession.secondCharacteristicUuid;
        BluetoothGattCharacteristic second = service.getCharacteristic(secondUuid);
        if (second == null) {
            throw new BleCharacteristicNotFoundException(secondUuid);
        }
        
        return new CharacteristicPair(first, second);
    }
}
