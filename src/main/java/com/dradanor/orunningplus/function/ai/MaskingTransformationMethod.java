/*
 * Keeps PasswordTransformationMethod's place in a text view but swaps its output for a
 * MaskedCharSequence, so the first and last four characters stay visible.
 */
package com.dradanor.orunningplus.function.ai;

public final class MaskingTransformationMethod extends android.text.method.PasswordTransformationMethod {
    
    public MaskingTransformationMethod() {
        super();
    }
    
    @java.lang.Override()
    public final java.lang.CharSequence getTransformation(java.lang.CharSequence source, android.view.View view) {
        return new MaskedCharSequence(source);
    }
}
