// Stand-in for the CRP watch SDK's CRPBleMessageType (com.crrepa.ble, not served): the message types that pick the
// icon the watch shows a notification with.
package com.crrepa.ble.conn.type;

public final class CRPBleMessageType {
    public static final int MESSAGE_PHONE = 0;
    public static final int MESSAGE_SMS = 1;
    public static final int MESSAGE_WECHAT = 2;
    public static final int MESSAGE_QQ = 3;
    public static final int MESSAGE_FACEBOOK = 4;
    public static final int MESSAGE_TWITTER = 5;
    public static final int MESSAGE_INSTAGRAM = 6;
    public static final int MESSAGE_SKYPE = 7;
    public static final int MESSAGE_WHATSAPP = 8;
    public static final int MESSAGE_LINE = 9;
    public static final int MESSAGE_OTHER = 11;

    private CRPBleMessageType() {
    }
}
