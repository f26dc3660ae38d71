/*
 * Declares queries only: an implementer answers each one, and the interface keeps no state.
 * Queries are keyed by the kind of value they take, and their results are of those same kinds, so
 * answers chain. A c1_2 from g can be passed to the i_2 queries, because c1_2 extends yq.i_2. An
 * h0_2 from n, L or P can be passed to the g_2 queries, because h0_2 extends yq.g_2.
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.jvm.internal.impl.types.j1_2;
import kotlin.reflect.jvm.internal.impl.types.v1_2;

import yq.c;
import yq.d;
import yq.e_2;
import yq.f_2;
import yq.g_2;
import yq.h_2;
import yq.i_2;
import yq.j_2;
import yq.l_2;

/**
 * The questions a type checker asks about types, type arguments, constructors and parameters.
 */
public interface b {
    // Types

    h0_2 n(f_2 type);

    h0_2 L(f_2 type);

    h0_2 P(f_2 type);

    e_2 b0(f_2 type);

    c i(f_2 type);

    c1_2 g(f_2 type);

    boolean B(f_2 type);

    boolean F(f_2 type);

    boolean N(f_2 type);

    boolean U(f_2 type);

    boolean Z(f_2 type);

    boolean n0(f_2 type);

    boolean r(f_2 type);

    int x(f_2 type);

    /**
     * Here and in d, G and f, the interface sets no range for the index; the implementer decides
     * what is valid.
     */
    j1_2 H(f_2 type, int index);

    void z(f_2 type);

    boolean j0(v1_2 type);

    // Simple types

    c1_2 V(g_2 type);

    d S(g_2 type);

    c q0(g_2 type);

    g_2 m(g_2 type, boolean nullable);

    g_2 t(g_2 type);

    List<j1_2> W(g_2 type);

    j1_2 d(g_2 type, int index);

    boolean E(g_2 first, g_2 second);

    boolean K(g_2 type);

    boolean X(g_2 type);

    boolean c0(g_2 type);

    boolean d0(g_2 type);

    boolean f0(g_2 type);

    boolean k(g_2 type);

    boolean w(g_2 type);

    boolean x0(g_2 type);

    void I(g_2 type);

    void R(g_2 type);

    void i0(g_2 type, i_2 constructor);

    /**
     * Two simple types go in, with the lower bound first by parameter name, and one general f_2
     * comes out.
     */
    f_2 l0(g_2 lowerBound, g_2 upperBound);

    // Flexible, definitely-not-null and captured types

    h0_2 T(e_2 type);

    h0_2 e0(e_2 type);

    g_2 s0(d type);

    j1_2 C(c type);

    f_2 M(c type);

    boolean O(c type);

    l_2 p(c type);

    boolean v(c type);

    j1_2 v0(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b type);

    // Type arguments

    boolean A(j1_2 projection);

    v1_2 l(j1_2 projection);

    l_2 s(j1_2 projection);

    j1_2 G(h_2 arguments, int index);

    int h0(h_2 arguments);

    // Type constructors and parameters

    boolean q(i_2 first, i_2 second);

    j_2 f(i_2 constructor, int index);

    List<j_2> m0(i_2 constructor);

    /**
     * Returns v1_2 elements, the same element type that c1_2.c() uses for direct supertypes.
     */
    Collection<v1_2> k0(i_2 constructor);

    int o0(i_2 constructor);

    int u0(i_2 constructor);

    boolean Y(i_2 constructor);

    boolean g0(i_2 constructor);

    boolean o(i_2 constructor);

    boolean r0(i_2 constructor);

    boolean w0(i_2 constructor);

    boolean y(i_2 constructor);

    /**
     * Takes the parameter before the constructor, the reverse of the order f uses.
     */
    boolean e(j_2 parameter, i_2 constructor);

    l_2 t0(j_2 parameter);
}
