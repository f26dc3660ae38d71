// Stand-in for the Veepoo watch SDK's IResponseListener (com.veepoo.protocol, not served): a plain result code.
package com.veepoo.protocol.listener.data;

public interface IResponseListener {
    void response(int code);
}
