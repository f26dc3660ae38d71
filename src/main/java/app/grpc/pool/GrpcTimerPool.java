/*
 * Groups several small callbacks whose behaviour depends on the interface used, plus a kind value
 * that picks variants. Its main piece builds the scheduled executor for gRPC timers and shuts it
 * down again. It also splits Decimal128 values into two 64-bit halves for an object builder.
 * Static helpers build config keys, turn Realm objects into key arrays for a query, and create an
 * OTA upgrader.
 */
package app.grpc.pool;

import app.dispatch.StringUtils;

import android.content.Context;

import io.reactivex.rxjava3.functions.Predicate;

import io.realm.c0_2;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.util.a1_2;
import app.util.j1_2;

import org.bson.types.Decimal128;

import pm.d3_2;
import pm.q0_2;

import qo.e_2;

import app.fc.connector.FcConnector;

import ota.OtaUpgrader;

public final class GrpcTimerPool implements j1_2, d3_2, pn.d, Predicate, e_2 {
    /**
     * Set once by the constructor; toString reads it, and only kind 14 changes that output.
     */
    public int kind;

    public GrpcTimerPool(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is not read.
     */
    public GrpcTimerPool(int kind, int ignored) {
        // Only these kinds keep their own value; any other falls back to kind 1.
        switch (kind) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                this.kind = kind;
                break;
            default:
                this.kind = 1;
                break;
        }
    }

    /**
     * Defaults to kind 15.
     */
    public GrpcTimerPool() {
        this.kind = 15;
    }

    public static String configKey(byte value) {
        return StringUtils.concat("config2_", value);
    }

    public static void bindObjectKeys(TableQuery query, OsKeyPathMapping mapping, String fieldName, c0_2... objects) {
        // All keys are gathered first, so one unmanaged object fails the whole call before the
        // query receives anything.
        long[] keys = new long[objects.length];
        for (int index = 0; index < objects.length; index++) {
            try {
                keys[index] = objects[index].a();
            } catch (IllegalStateException e) {
                // The IllegalStateException is rethrown as IllegalArgumentException, marking the
                // bad argument as the cause.
                throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
            }
        }
        query.i(mapping, fieldName, keys);
    }

    public static OtaUpgrader newWheelListener(Context context, FcConnector connector) {
        nn.b.j(context, "context");
        nn.b.j(connector, "connector");
        return new OtaUpgrader(context, connector);
    }

    @Override
    public final void u(long columnKey, Object propertyValue) {
        Decimal128 decimal128 = (Decimal128) propertyValue;
        // Passes the 128-bit decimal as its high and low 64-bit words.
        OsObjectBuilder.d0(columnKey, decimal128.getHigh(), decimal128.getLow());
    }

    @Override
    public final Object create() {
        // One thread serves all timers; threads are named from the "grpc-timer-%d" pattern.
        ScheduledExecutorService service =
                Executors.newScheduledThreadPool(1, q0_2.b("grpc-timer-%d"));
        // setRemoveOnCancelPolicy is called by reflection, so cancelled timers are dropped from
        // the queue at once where the method exists.
        try {
            service.getClass()
                    .getMethod("setRemoveOnCancelPolicy", Boolean.TYPE)
                    .invoke(service, Boolean.TRUE);
        } catch (NoSuchMethodException ignored) {
            // The policy is optional where the method is unavailable.
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged; checked ones from the reflective call are
            // wrapped below.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Wrapped so callers cannot cast back to the pool type and change its settings.
        return Executors.unconfigurableScheduledExecutorService(service);
    }

    @Override
    public final boolean f(Object obj) {
        return ((a1_2) obj).v();
    }

    @Override
    public final void a(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override
    public final int i(Object obj) {
        return ((a1_2) obj).B();
    }

    @Override
    public final boolean test(Object obj) {
        // Accepts every item, so filtering with it lets everything through.
        return true;
    }

    public final String toString() {
        if (this.kind != 14) {
            return super.toString();
        }
        return "service config is unused";
    }
}
