// Stand-in for the Manridy SDK's MrdSendRequest (com.manridy.sdk_mrd2019, not served): one command ready to write.
package com.manridy.sdk_mrd2019.send;

public class MrdSendRequest {
    private final byte[] datas;

    public MrdSendRequest(byte[] datas) {
        this.datas = datas;
    }

    public byte[] getDatas() {
        return datas;
    }
}
