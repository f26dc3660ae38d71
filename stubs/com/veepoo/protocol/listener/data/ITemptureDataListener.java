// Stand-in for the Veepoo watch SDK's ITemptureDataListener (com.veepoo.protocol, not served): stored temperature
// records.
package com.veepoo.protocol.listener.data;

public interface ITemptureDataListener {
    void onReadOriginComplete();
}
