/*
 * Declares a single-method interface that turns a possibly null binder into a service of type S.
 * The holder object has no other members.
 */
package androidx.health.platform.client.impl.ipc

import android.os.IBinder

/**
 * The health client's service getter under the name DispatchingCallback implements it by; the
 * client keeps its own protected, so app code cannot hand one to it.
 */
object ClientServiceGetters {
    /** Turns the bound service's binder into its interface. */
    interface ServiceGetter<S> {
        fun getService(service: IBinder?): S
    }
}
