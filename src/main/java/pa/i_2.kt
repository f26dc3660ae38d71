/*
 * b maps a namespace name to its Namespace, and k leads on to its Rollouts. The three Rollouts
 * fields are untyped and may be null, so readers must cast them and check for null.
 */
package pa

/**
 * The Remote Config component under its short name: [b] gives the parts of one namespace.
 */
abstract class i_2 : sa.a_2 {
    abstract fun b(namespace: String): Namespace

    /** One namespace; [k] handles its rollouts subscribers. */
    class Namespace(@JvmField val k: Rollouts)

    /** [e] the subscribers, [b] the active config source, [d] the executor they are told on. */
    class Rollouts(@JvmField val e: Any?, @JvmField val b: Any?, @JvmField val d: Any?)
}
