// Stand-in for the Manridy SDK's AppPushEnum (com.manridy.sdk_mrd2019, not served): the sources a notification shown
// on the watch comes from, each with its icon.
package com.manridy.sdk_mrd2019.bean.send;

public enum AppPushEnum {
    Call, Sms, WeChat, QQ, Facebook, Twitter, WhatsApp, Line, Instagram, Skype, Other
}
