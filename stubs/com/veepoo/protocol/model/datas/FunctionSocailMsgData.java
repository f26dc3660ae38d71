// Stand-in for the Veepoo watch SDK's FunctionSocailMsgData (com.veepoo.protocol, not served): which message apps the watch shows.
package com.veepoo.protocol.model.datas;

public class FunctionSocailMsgData {
    private com.veepoo.protocol.model.enums.EFunctionStatus phone;
    private com.veepoo.protocol.model.enums.EFunctionStatus msg;
    private com.veepoo.protocol.model.enums.EFunctionStatus wechat;
    private com.veepoo.protocol.model.enums.EFunctionStatus qq;
    private com.veepoo.protocol.model.enums.EFunctionStatus facebook;
    private com.veepoo.protocol.model.enums.EFunctionStatus twitter;
    private com.veepoo.protocol.model.enums.EFunctionStatus whats;
    private com.veepoo.protocol.model.enums.EFunctionStatus sina;
    private com.veepoo.protocol.model.enums.EFunctionStatus flickr;
    private com.veepoo.protocol.model.enums.EFunctionStatus linkin;
    private com.veepoo.protocol.model.enums.EFunctionStatus line;
    private com.veepoo.protocol.model.enums.EFunctionStatus instagram;
    private com.veepoo.protocol.model.enums.EFunctionStatus snapchat;
    private com.veepoo.protocol.model.enums.EFunctionStatus gmail;
    private com.veepoo.protocol.model.enums.EFunctionStatus skype;
    private com.veepoo.protocol.model.enums.EFunctionStatus tikTok;
    private com.veepoo.protocol.model.enums.EFunctionStatus telegram;
    private com.veepoo.protocol.model.enums.EFunctionStatus connected2_me;
    private com.veepoo.protocol.model.enums.EFunctionStatus kakaoTalk;
    private com.veepoo.protocol.model.enums.EFunctionStatus shieldPolice;

    public void setPhone(com.veepoo.protocol.model.enums.EFunctionStatus phone) {
        this.phone = phone;
    }

    public void setMsg(com.veepoo.protocol.model.enums.EFunctionStatus msg) {
        this.msg = msg;
    }

    public void setWechat(com.veepoo.protocol.model.enums.EFunctionStatus wechat) {
        this.wechat = wechat;
    }

    public void setQq(com.veepoo.protocol.model.enums.EFunctionStatus qq) {
        this.qq = qq;
    }

    public void setFacebook(com.veepoo.protocol.model.enums.EFunctionStatus facebook) {
        this.facebook = facebook;
    }

    public void setTwitter(com.veepoo.protocol.model.enums.EFunctionStatus twitter) {
        this.twitter = twitter;
    }

    public void setWhats(com.veepoo.protocol.model.enums.EFunctionStatus whats) {
        this.whats = whats;
    }

    public void setSina(com.veepoo.protocol.model.enums.EFunctionStatus sina) {
        this.sina = sina;
    }

    public void setFlickr(com.veepoo.protocol.model.enums.EFunctionStatus flickr) {
        this.flickr = flickr;
    }

    public void setLinkin(com.veepoo.protocol.model.enums.EFunctionStatus linkin) {
        this.linkin = linkin;
    }

    public void setLine(com.veepoo.protocol.model.enums.EFunctionStatus line) {
        this.line = line;
    }

    public void setInstagram(com.veepoo.protocol.model.enums.EFunctionStatus instagram) {
        this.instagram = instagram;
    }

    public void setSnapchat(com.veepoo.protocol.model.enums.EFunctionStatus snapchat) {
        this.snapchat = snapchat;
    }

    public void setGmail(com.veepoo.protocol.model.enums.EFunctionStatus gmail) {
        this.gmail = gmail;
    }

    public void setSkype(com.veepoo.protocol.model.enums.EFunctionStatus skype) {
        this.skype = skype;
    }

    public void setTikTok(com.veepoo.protocol.model.enums.EFunctionStatus tikTok) {
        this.tikTok = tikTok;
    }

    public void setTelegram(com.veepoo.protocol.model.enums.EFunctionStatus telegram) {
        this.telegram = telegram;
    }

    public void setConnected2_me(com.veepoo.protocol.model.enums.EFunctionStatus connected2_me) {
        this.connected2_me = connected2_me;
    }

    public void setKakaoTalk(com.veepoo.protocol.model.enums.EFunctionStatus kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }

    public void setShieldPolice(com.veepoo.protocol.model.enums.EFunctionStatus shieldPolice) {
        this.shieldPolice = shieldPolice;
    }

    @Override
    public String toString() {
        return "FunctionSocailMsgData{" + "phone=" + phone + ", " + "msg=" + msg + ", " + "wechat=" + wechat + ", " + "qq=" + qq + ", " + "facebook=" + facebook + ", " + "twitter=" + twitter + ", " + "whats=" + whats + ", " + "sina=" + sina + ", " + "flickr=" + flickr + ", " + "linkin=" + linkin + ", " + "line=" + line + ", " + "instagram=" + instagram + ", " + "snapchat=" + snapchat + ", " + "gmail=" + gmail + ", " + "skype=" + skype + ", " + "tikTok=" + tikTok + ", " + "telegram=" + telegram + ", " + "connected2_me=" + connected2_me + ", " + "kakaoTalk=" + kakaoTalk + ", " + "shieldPolice=" + shieldPolice + "}";
    }
}
