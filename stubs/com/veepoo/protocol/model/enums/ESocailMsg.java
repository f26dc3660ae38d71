// Stand-in for the Veepoo watch SDK's ESocailMsg (com.veepoo.protocol, not served): message app of a forwarded notification.
package com.veepoo.protocol.model.enums;

public enum ESocailMsg {
    SMS, QQ, WECHAT, WHATS, MESSENGER, TWITTER, LINKIN, INSTAGRAM, FACEBOOK, LINE, SKYPE, TELEGRAM, SNAPCHAT, DINGDING, OTHER
}
