// Stand-in for the CRP watch SDK's CRPMessageInfo (com.crrepa.ble, not served): a phone notification shown on the
// watch, its text and the type that picks the watch's icon.
package com.crrepa.ble.conn.bean;

public class CRPMessageInfo {
    private String message;
    private int type;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CRPMessageInfo{" + "message=" + message + ", " + "type=" + type + "}";
    }
}
