// Stand-in for the Veepoo watch SDK's IBleWriteResponse (com.veepoo.protocol, not served): result code of a command
// write.
package com.veepoo.protocol.listener.base;

public interface IBleWriteResponse {
    void onResponse(int code);
}
