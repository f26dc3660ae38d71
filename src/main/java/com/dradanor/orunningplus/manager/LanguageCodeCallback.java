/*
 * ActionTask that, when run, hands b.y a StringBuilder holding a fixed prefix together with the
 * language code byte given at construction.
 */
package com.dradanor.orunningplus.manager;


import tasks.ActionTask;

public final class LanguageCodeCallback implements ActionTask {
    public final byte languageCode;

    public LanguageCodeCallback(byte languageCode) {
        this.languageCode = languageCode;
    }

    @Override // tasks.ActionTask
    public final void run() {
        androidx.health.connect.client.records.b.y(new StringBuilder("同步语言代码  "), this.languageCode);
    }
}
