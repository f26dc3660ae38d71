// Stand-in for the Veepoo watch SDK's IOriginDataListener (com.veepoo.protocol, not served): daily records read from
// the watch.
package com.veepoo.protocol.listener.data;

public interface IOriginDataListener {
    void onReadOriginComplete();
}
