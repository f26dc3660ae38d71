/*
 * One Consumer class serves three streams, chosen by kind. Kind 0 is LpSession packet bytes, kind
 * 1 is LpSession Fc messages, and any other value, such as 2 from BtAgentSession, is notification
 * bytes. target is cast to LpSession or BtAgentSession according to kind, so kind and target must
 * match.
 */
package app.bluetooth.agent;

import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.coroutines.d0_2;

import event.IntegerEvent;

public final class ResponseConsumer implements Consumer
{
    public final int kind;
    public final Object target;
    
    public ResponseConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) {
        // Case 0 and default both go to handleBytes, which switches on kind again to choose the
        // session type.
        switch (this.kind) {
            case 0: {
                this.handleBytes((byte[])o);
                return;
            }
            case 1: {
                this.checkFgsState((IntegerEvent)o);
                return;
            }
            default: {
                this.handleBytes((byte[])o);
                return;
            }
        }
    }
    
    /**
     * Returns quietly while the LpSession is not connected. Otherwise it asks the agent for its
     * FGS state and logs any exception, so the exception does not end the message subscription.
     */
    public final void checkFgsState(IntegerEvent integerEvent) {
        nn.b.j(integerEvent, "it");
        Object target = this.target;
        if (!LpSession.isConnected((LpSession)target)) {
            return;
        }
        LpSession session = (LpSession)target;
        js.b.a.e("Fc#AliAgentOld");
        js.a_2.c();
        try {
            session.aliAgent.getAgent().checkFgsState(session.fgsCallback);
        }
        catch (Exception ex) {
            js.a_2.h();
        }
    }

    public final void handleBytes(byte[] bytes) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                nn.b.j(bytes, "it");
                js.b.a.e("Fc#AliAgentOld");
                Object[] buffer = new Object[2];
                LpSession.ensureInitialized((LpSession)target);
                buffer[0] = null;

                // The packet bytes become UTF-8 text for the log. Malformed bytes turn into
                // replacement characters instead of throwing.
                String packetData = new String(bytes, kotlin.text.Charsets.UTF_8);
                buffer[1] = packetData;
                js.a_2.c(buffer);
                try {
                    ((LpSession)target).getClass();
                } catch (Exception e) {
                    js.b.a.e("Fc#AliAgentOld");
                    js.a_2.h();
                }
                break;
            }
            default: {
                nn.b.j(bytes, "it");
                js.b.a.e("Fc#AliAgentNew");
                Object[] buffer = new Object[2];
                BtAgentSession.verify((BtAgentSession)target);
                buffer[0] = null;
                // The notification path logs the result of d0_2.h on the bytes rather than a UTF-8
                // string.
                Object packetData = d0_2.h(bytes);
                buffer[1] = packetData;
                js.a_2.c(buffer);
                try {
                    ((BtAgentSession)target).getClass();
                } catch (Exception e) {
                    js.b.a.e("Fc#AliAgentNew");
                    js.a_2.h();
                }
                break;
            }
        }
    }
}
