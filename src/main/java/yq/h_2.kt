package yq

/**
 * A list of type arguments: a simple type's own arguments or an [a_2].
 */
interface h_2
