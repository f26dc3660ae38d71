/*
 * Result of CharacteristicLookup. first is the characteristic that BtAgentSession turns on
 * notifications for.
 */
package app.bluetooth.agent;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicPair {
  public final BluetoothGattCharacteristic first;

  public CharacteristicPair(BluetoothGattCharacteristic first, BluetoothGattCharacteristic second) {
    this.first = first;
  }
}
