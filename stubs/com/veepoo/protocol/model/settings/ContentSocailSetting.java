// Stand-in for the Veepoo watch SDK's ContentSocailSetting (com.veepoo.protocol, not served): a notification forwarded to the watch.
package com.veepoo.protocol.model.settings;

public class ContentSocailSetting {
    private com.veepoo.protocol.model.enums.ESocailMsg msgType;
    private String title;
    private String content;

    public ContentSocailSetting(com.veepoo.protocol.model.enums.ESocailMsg msgType, String title, String content) {
        this.msgType = msgType;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "ContentSocailSetting{" + "msgType=" + msgType + ", " + "title=" + title + ", " + "content=" + content + "}";
    }
}
