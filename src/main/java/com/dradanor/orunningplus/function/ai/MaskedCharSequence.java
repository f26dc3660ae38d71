/*
 * Wraps a character sequence and masks characters on each charAt call without copying, while
 * length and subSequence pass straight to the source.
 */
package com.dradanor.orunningplus.function.ai;

/**
 * 字符串遮蔽处理：首尾各 4 个字符之外的字符显示为 *
 */
public final class MaskedCharSequence implements java.lang.CharSequence {
    public final java.lang.CharSequence source;
    
    public MaskedCharSequence(java.lang.CharSequence mSource) {
        super();
        source = mSource;
    }
    
    @java.lang.Override()
    public final char charAt(int index) {
        // For length 10, indices 4 and 5 become '*', so "ABCDEFGHIJ" reads "ABCD**GHIJ"; a length
        // of 8 or less masks nothing.
        return (4 <= index && index < length() - 4) ? '*' : source.charAt(index);
    }
    
    @java.lang.Override()
    public final int length() {
        return source.length();
    }
    
    @java.lang.Override()
    public final java.lang.CharSequence subSequence(int startIndex, int endIndex) {
        return source.subSequence(startIndex, endIndex);
    }
}
