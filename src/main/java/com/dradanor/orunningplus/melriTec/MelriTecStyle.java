/*
 * Immutable value holding a dial style's name, binary URL and size; equality compares all three
 * fields and the hash combines them in the same order.
 */
package com.dradanor.orunningplus.melriTec;

import java.util.Objects;

import app.dispatch.StringUtils;

public final class MelriTecStyle {
    
    public final String styleName;
    
    public final String binUrl;
    
    public final int binSize;
    
    public MelriTecStyle(String styleName, String binUrl, int binSize) {
        super();
        this.styleName = styleName;
        this.binUrl = binUrl;
        this.binSize = binSize;
    }
    
    @java.lang.Override()
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelriTecStyle)) {
            return false;
        }
        MelriTecStyle style = (MelriTecStyle) other;
        if (!Objects.equals(styleName, style.styleName)) {
            return false;
        }
        if (!Objects.equals(binUrl, style.binUrl)) {
            return false;
        }
        return binSize == style.binSize;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash starts from styleName's hash times 31, passes binUrl, that partial value and 31
        // to b.b, then adds binSize's hash to its result.
        int i = styleName.hashCode() * 31;
        int result = androidx.health.connect.client.records.b.b(binUrl, i, 31);
        return Integer.hashCode(binSize) + result;
    }
    
    @java.lang.Override()
    public final String toString() {
        // The text opens with Style(styleName= and lists binUrl and binSize after it, with binSize
        // and the closing parenthesis passed to StringUtils.appendIntAndClose.
        return StringUtils.appendIntAndClose(new StringBuilder("Style(styleName=").append(styleName).append(", binUrl=").append(binUrl)
                .append(", binSize="), binSize, ")");
    }
}
