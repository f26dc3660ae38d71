package yq

import kotlin.reflect.jvm.internal.impl.types.j1_2

/**
 * A plain list of type arguments.
 */
class a_2 : ArrayList<j1_2>(), h_2
