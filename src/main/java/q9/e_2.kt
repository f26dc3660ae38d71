package q9

/**
 * An in-app messaging installation under its short name: [a] is its id, [b] its auth token.
 */
class e_2(@JvmField val a: String?, @JvmField val b: Token) {
    /** [a] is the token text. */
    class Token(@JvmField val a: String?)
}
