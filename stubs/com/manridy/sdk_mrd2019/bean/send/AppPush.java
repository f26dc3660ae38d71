// Stand-in for the Manridy SDK's AppPush (com.manridy.sdk_mrd2019, not served): a notification for the watch, its
// source, sender (name) and text.
package com.manridy.sdk_mrd2019.bean.send;

public class AppPush {
    private AppPushEnum pushEnum = AppPushEnum.Other;
    private String pushName = "";
    private String content = "";

    public AppPushEnum getPushEnum() {
        return pushEnum;
    }

    public void setPushEnum(AppPushEnum pushEnum) {
        this.pushEnum = pushEnum;
    }

    public String getPushName() {
        return pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
