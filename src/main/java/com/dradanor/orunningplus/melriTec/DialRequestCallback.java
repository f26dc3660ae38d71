/*
 * Bridges RxJava Consumer callbacks to a suspended coroutine. The type decides whether the emitted
 * value is read as a MelriTecDialCustomInfo, a DialInfoComplex or a Throwable, and the matching
 * handler resumes the continuation with a value or a failure before logging.
 */
package com.dradanor.orunningplus.melriTec;

import com.valbelia.command.n_2;
import com.dradanor.orunningplus.bean.DialInfoComplex;
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import app.log.AppHelper;

public final class DialRequestCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final Continuation continuation;
    
    public DialRequestCallback(int type, SafeContinuation continuation) {
        super();
        this.type = type;
        this.continuation = continuation;
    }
    
    public final void onDialInfoComplex(DialInfoComplex complex) {
        // A SafeContinuation accepts only one resume and throws IllegalStateException on a second,
        // so each instance must receive at most one item or error.
        continuation.resumeWith(complex);
        AppHelper.log("requestCustomDialInfo: it = " + complex);
    }
    
    @java.lang.Override()
    public final void accept(java.lang.Object t) {
        // 偶数类型处理请求结果，奇数类型处理异常
        switch (type) {
            // Types 0 and 2 share a path, as do 4 and 6; every other value, not only odd ones,
            // casts the item to Throwable.
            case 0:
            case 2:
                onCustomDialInfo((MelriTecDialCustomInfo) t);
                return;
            case 4:
            case 6:
                onDialInfoComplex((DialInfoComplex) t);
                return;
            default:
                onError((Throwable) t);
                return;
        }
    }
    
    public final void onCustomDialInfo(MelriTecDialCustomInfo info) {
        continuation.resumeWith(info);
        AppHelper.log("requestCustomDialInfo: it = " + info);
    }
    
    public final void onError(Throwable e) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        n_2.x("requestCustomDialInfo: \u8bf7\u6c42\u8868\u76d8\u5931\u8d25 ", e);
    }
}
