// Stand-in for the Veepoo watch SDK's IAllHealthDataListener (com.veepoo.protocol, not served): the read of all
// stored health records.
package com.veepoo.protocol.listener.data;

public interface IAllHealthDataListener {
    void onReadSleepComplete();

    void onReadOriginComplete();
}
