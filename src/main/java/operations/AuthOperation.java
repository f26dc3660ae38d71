/*
 * Authenticates with a connected device over the protocol queue, by either a bind exchange or a
 * login exchange, and keeps the resulting session token. execute picks the exchange under the
 * object's lock. It then builds an observable that sends the auth request, waits up to 15 seconds
 * for the first matching reply, and hands the outcome to a CompletionObserver. AuthResultMapper
 * reads the login reply, clears needsAuth and fills token, calling generateToken when
 * SharedPreferences holds no token for the device address. The automatic path falls back through
 * ErrorResumeFunction when login fails.
 */
package operations;

import android.content.SharedPreferences;

import auth.AuthType;

import base.CompletionObserver;
import base.Operation;
import base.PacketMatchPredicate;

import fallback.ErrorResumeFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import lambdas.AuthErrorConsumer;

import app.melritec.ops.DeviceOperationMapper;

import packet.ReadSettingRequest;

import predicates.PacketPredicate;

import protocol.PacketBuilder;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import kotlin.text.CharsKt;

import semaphore.ReleaseSemaphore;

import app.task2.TaskRunnable;

public final class AuthOperation extends Operation {

    public String deviceId;
    /**
     * Written by AuthResultMapper after a successful login; volatile, so other threads read the
     * latest value.
     */
    public volatile String token;
    public final SharedPreferences prefs;
    public boolean autoAuth = true;
    public String account = "";
    public AuthType authType = AuthType.AUTO;
    /**
     * Cleared by AuthResultMapper when the device reports login status 0.
     */
    public volatile boolean needsAuth = true;

    public AuthOperation(SharedPreferences pre) {
        this.prefs = pre;
    }

    @Override
    public final void execute(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        Observable result;

        nn.b.j(fcProtocolQueue, "fcProtocolQueue");
        AuthType type;
        // autoAuth and authType are read together under this lock, so one consistent pair decides
        // the exchange. With autoAuth off, AUTO stays AUTO and every other type becomes LOGIN.
        synchronized (this) {
            if (this.autoAuth) {
                type = authType;
            } else {
                AuthType current = authType;
                type = AuthType.AUTO;
                if (current != type) {
                    type = AuthType.LOGIN;
                }
            }
        }
        CompletionObserver observer = new CompletionObserver(emitter, releaseSemaphore);
        // Ordinal 1: login only; ordinal 0: bind; otherwise login, resuming with a fallback on error
        switch (type.ordinal()) {
            case 1:
                result = doLoginAuth2(fcProtocolQueue, releaseSemaphore, false);
                break;
            case 0:
                result = doBindAuth2(fcProtocolQueue, releaseSemaphore);
                break;
            default:
                // This branch passes true, so a status-1 reply surfaces as BindRequiredException.
                // The error goes to AuthErrorConsumer and is then replaced by the observable that
                // ErrorResumeFunction supplies.
                result = doLoginAuth2(fcProtocolQueue, releaseSemaphore, true)
                        .doOnError(AuthErrorConsumer.INSTANCE)
                        .onErrorResumeNext(new ErrorResumeFunction(this, fcProtocolQueue, 1, releaseSemaphore));
                break;
        }
        // TaskRunnable runs only when the chosen chain completes, not when it errors.
        result.doOnComplete(new TaskRunnable(this, 5)).subscribe(observer);
    }

    public final Observable doBindAuth2(ProtocolQueue fcProtocolQueue, ReleaseSemaphore releaseSemaphore) {
        js.b.a.e("Fc#AuthOperation");
        js.a_2.i();
        ReadSettingRequest request = PacketBuilder.buildAuth(deviceId, account, true);
        ReadSettingRequest response = new ReadSettingRequest((byte) 3, (byte) 18, null);
        ProtocolQueueImpl queue = (ProtocolQueueImpl) fcProtocolQueue;
        // delaySubscription subscribes the SendOnSubscribe source first, so the bind request is
        // sent before the packet filter is subscribed. The first packet matching the template
        // built above must then arrive within 15 seconds, or the chain fails with a timeout.
        Observable result = queue.packets().filter(new PacketPredicate(response, 9)).firstOrError()
                .timeout(15L, TimeUnit.SECONDS).toObservable()
                .map(new DeviceOperationMapper(7, this, queue))
                .delaySubscription(Observable.create(new SendOnSubscribe(queue, request, releaseSemaphore, 0)));
        nn.b.i(result, "private fun doBindAuth(f\u2026te()\n            })\n    }");
        return result;
    }

    public final Observable doLoginAuth2(ProtocolQueue fcProtocolQueue, ReleaseSemaphore releaseSemaphore, boolean notifyOnRetry) {
        js.b.a.e("Fc#AuthOperation");
        js.a_2.i();
        ReadSettingRequest request = PacketBuilder.buildAuth(deviceId, account, false);
        ReadSettingRequest response = new ReadSettingRequest((byte) 3, (byte) 20, null);
        ProtocolQueueImpl queue = (ProtocolQueueImpl) fcProtocolQueue;
        // Same order as the bind exchange: send first, then take the first packet matching the
        // template within 15 seconds. notifyOnRetry only changes how AuthResultMapper reports
        // status 1.
        Observable result = queue.packets().filter(new PacketMatchPredicate(response, 1)).firstOrError()
                .timeout(15L, TimeUnit.SECONDS).toObservable()
                .map(new AuthResultMapper(notifyOnRetry, this, queue))
                .delaySubscription(Observable.create(new SendOnSubscribe(queue, request, releaseSemaphore, 1)));
        nn.b.i(result, "private fun doLoginAuth(\u2026te()\n            })\n    }");
        return result;
    }

    /**
     * Key example: address AA:BB:CC gives key token2_AABBCC, the same key AuthResultMapper reads.
     * The random long is masked to be non-negative and written in base 36 (35 becomes z). apply()
     * stores it asynchronously while the string is returned at once.
     */
    public final String generateToken(String address) {
        String key = "token2_".concat(StringsKt.replace(address, ":", "", false));
        long value = new SecureRandom().nextLong() & Long.MAX_VALUE;
        CharsKt.checkRadix(36);
        String string = Long.toString(value, 36);
        nn.b.i(string, "toString(this, checkRadix(radix))");
        prefs.edit().putString(key, string).apply();
        return string;
    }
}
