package com.bumptech.glide

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import io.reactivex.internal.util.o_2
import kotlin.reflect.jvm.internal.impl.types.c1_2
import kotlin.reflect.jvm.internal.impl.types.h0_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import kotlin.reflect.jvm.internal.impl.types.v1_2
import kotlin.reflect.jvm.internal.impl.types.checker.b

/**
 * System and map helpers: whether the phone runs HarmonyOS and its version, and map marker
 * icons from a drawable or a bitmap. The type checker's questions about types (yq) follow.
 */
object c {

    /** True when the system reports the HarmonyOS brand. */
    @JvmStatic
    fun T(): Boolean {
        return try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            val brand = buildEx.getMethod("getOsBrand").invoke(buildEx)
            "harmony".equals(brand?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    /** HarmonyOS version from the system properties, or "" when there is none. */
    @JvmStatic
    fun z(): String {
        return try {
            val properties = Class.forName("android.os.SystemProperties")
            properties.getMethod("get", String::class.java).invoke(properties, "hw_sc.build.platform.version") as String
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun t(resourceId: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)

    @JvmStatic
    fun s(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

    // Types

    @JvmStatic
    fun j(type: yq.f_2): h0_2? = type as? h0_2

    @JvmStatic
    fun i(type: yq.f_2): yq.e_2? = type as? yq.e_2

    @JvmStatic
    fun x(type: yq.f_2): yq.c? = type as? yq.c

    @JvmStatic
    fun h(type: yq.g_2): yq.d? = type as? yq.d

    @JvmStatic
    fun n0(type: yq.d): yq.g_2 = type.original

    @JvmStatic
    fun x0(type: yq.e_2): h0_2 = type.lowerBound

    @JvmStatic
    fun h0(type: yq.e_2): h0_2 = type.upperBound

    @JvmStatic
    fun k(type: yq.f_2): Boolean = type is yq.e_2

    @JvmStatic
    fun S(type: yq.g_2): Boolean = type is yq.d

    @JvmStatic
    fun Z(type: yq.f_2): Boolean = type is yq.d

    @JvmStatic
    fun e0(type: yq.g_2): Boolean = type is yq.c

    @JvmStatic
    fun X(type: yq.g_2): Boolean = type.isMarkedNullable

    @JvmStatic
    fun c0(type: yq.f_2): Boolean = type.isMarkedNullable

    @JvmStatic
    fun y0(type: yq.g_2, nullable: Boolean): yq.g_2 = type.withNullability(nullable)

    @JvmStatic
    fun d0(type: yq.g_2): yq.g_2 = type.withNullability(false)

    @JvmStatic
    fun v0(type: yq.g_2): c1_2 = type.constructor as c1_2

    @JvmStatic
    fun e(type: yq.f_2): Int = type.arguments.size

    @JvmStatic
    fun w(type: yq.f_2, index: Int): j1_2 = type.arguments[index]

    @JvmStatic
    fun l(type: yq.g_2): List<j1_2> = type.arguments

    @JvmStatic
    fun j0(type: yq.f_2): Boolean = type.arguments.isNotEmpty()

    /** Whether any argument is a star. */
    @JvmStatic
    fun f(type: yq.g_2): Boolean = type.arguments.any { it.a() }

    @JvmStatic
    fun L(first: yq.g_2, second: yq.g_2): Boolean = first.arguments == second.arguments

    /** The one type left when all the types are the same, else null. */
    @JvmStatic
    fun M(types: java.util.ArrayList<*>): yq.f_2? = types.filterIsInstance<yq.f_2>().distinct().singleOrNull()

    // Questions put through the checker, so that its own answers are used

    /** Nullable when the upper bound is marked nullable. */
    @JvmStatic
    fun z0(checker: b, type: yq.f_2): Boolean = checker.c0(checker.P(type))

    /** A not-null type of a class. */
    @JvmStatic
    fun t0(checker: b, type: yq.g_2): Boolean = !checker.c0(type) && checker.K(type)

    @JvmStatic
    fun q0(checker: b, type: yq.g_2): Boolean = P(checker.V(type))

    @JvmStatic
    fun g(checker: b, type: yq.g_2): yq.c? = checker.i(type)

    /** The range of types from lower to upper; one type when both are the same. */
    @JvmStatic
    fun o(checker: b, lowerBound: yq.g_2, upperBound: yq.g_2): yq.f_2 =
        if (lowerBound == upperBound) lowerBound else TypeRange(lowerBound as h0_2, upperBound as h0_2)

    private class TypeRange(override val lowerBound: h0_2, override val upperBound: h0_2) : yq.e_2 {
        override val constructor: yq.i_2 get() = lowerBound.constructor
        override val arguments: List<j1_2> get() = lowerBound.arguments
        override val isMarkedNullable: Boolean get() = upperBound.isMarkedNullable
    }

    // Captured types

    @JvmStatic
    fun w0(type: yq.c): j1_2 = type.projection

    @JvmStatic
    fun b0(type: yq.c): yq.l_2 = o_2.u(type.projection.b())

    @JvmStatic
    fun m(type: yq.c): yq.f_2? = type.lowerType

    @JvmStatic
    fun i0(type: yq.c): Boolean = type.lowerType == null

    @JvmStatic
    fun r0(type: kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b): j1_2 = type.projection

    // Type constructors and parameters

    @JvmStatic
    fun d(first: yq.i_2, second: yq.i_2): Boolean = first == second

    @JvmStatic
    fun A(constructor: yq.i_2, index: Int): yq.j_2 = constructor.parameters[index]

    @JvmStatic
    fun R(constructor: yq.i_2): List<yq.j_2> = constructor.parameters

    @JvmStatic
    fun B(constructor: yq.i_2): Int = constructor.parameters.size

    @JvmStatic
    fun Y(constructor: yq.i_2): Boolean = constructor.parameters.isEmpty()

    /** Whether any parameter is declared in or out. */
    @JvmStatic
    fun u0(constructor: yq.i_2): Boolean = constructor.parameters.any { it.variance != yq.l_2.INV }

    @JvmStatic
    fun O(constructor: yq.i_2): Boolean = constructor.isDenotable

    @JvmStatic
    fun P(constructor: yq.i_2): Boolean = constructor.isClassConstructor

    @JvmStatic
    fun V(constructor: yq.i_2): Boolean = constructor.isIntersection

    @JvmStatic
    fun Q(constructor: yq.i_2): Collection<v1_2> = (constructor as c1_2).c()

    @JvmStatic
    fun o0(constructor: yq.i_2): Int = (constructor as c1_2).c().size

    @JvmStatic
    fun W(constructor: yq.i_2): Boolean = (constructor as c1_2).c().isEmpty()

    @JvmStatic
    fun I(parameter: yq.j_2): yq.l_2 = parameter.variance

    /** Whether a bound of the parameter is made by the constructor. */
    @JvmStatic
    fun K(parameter: yq.j_2, constructor: yq.i_2?): Boolean = parameter.upperBounds.any { it.constructor == constructor }
}
