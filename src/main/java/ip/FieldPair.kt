package ip

/**
 * A name and value pair (Kotlin Pair) as the header builders pass it.
 */
typealias FieldPair<A, B> = Pair<A, B>
