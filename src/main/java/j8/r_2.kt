package j8

import com.google.firebase.components.Qualified

/**
 * Firebase component keys under their short name: [a] is the key of a type with no qualifier.
 */
object r_2 {
    @JvmStatic
    fun <T> a(type: Class<T>): Qualified<T> = Qualified.unqualified(type)
}
