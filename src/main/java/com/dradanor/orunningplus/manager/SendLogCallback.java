/*
 * ActionTask that appends sendCode and a plus sign to a fixed prefix, then passes that builder
 * with value to b.y. For example, a sendCode of 3 gives a builder ending in "3+".
 */
package com.dradanor.orunningplus.manager;


import tasks.ActionTask;

public final class SendLogCallback implements ActionTask {
    public final int sendCode;
    public final int value;

    public SendLogCallback(int sendCode, int value) {
        this.sendCode = sendCode;
        this.value = value;
    }

    @Override // tasks.ActionTask
    public final void run() {
        androidx.health.connect.client.records.b.y(new StringBuilder("勿扰发送 ").append(this.sendCode).append("+"), this.value);
    }
}
