/*
 * Collects many unrelated callback and helper roles in one stateless class, so any instance can be
 * passed wherever one of its interfaces is expected. One group of static helpers builds Kotlin
 * reflection types: flexible types, integer-literal types and simple types whose member scope
 * depends on the kind of classifier behind the constructor. Another group supplies a Guava-style
 * sorted multimap, registers Firebase encoders and passes responses through unchanged. The
 * remaining methods handle device events: blood-oxygen readings are written through the static
 * `com.bumptech.glide.d.s` database holder, dial-transfer progress is posted to EventBus, and ECG
 * results are logged. Every blood-oxygen store path throws if that holder is still unset, so it
 * must be assigned before any reading arrives.
 */
package app.device;

import io.reactivex.rxjava3.functions.Consumer;

import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.google.android.gms.internal.auth.a0_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.common.base.Supplier;
import com.google.common.collect.f0_2;
import com.google.common.collect.Ordering;
import com.google.common.collect.p_2;
import com.google.common.collect.t_2;
import com.dradanor.orunningplus.manager.BloodOxygenInserter;
import com.dradanor.orunningplus.manager.BoInsertBlock;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;
import com.veepoo.protocol.listener.data.IECGReadDataListener;

import event.EventMessage;

import event.IntegerEvent;

import app.log.AppHelper;

import app.melritec.ops.AppUtils;


import io.realm.kotlin.internal.l0_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jq.q0_2;

import kotlin.collections.x_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.c1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.d1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.r_2;
import kotlin.reflect.jvm.internal.impl.descriptors.j_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.d;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.f_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.o_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.v_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.w_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;
import kotlin.reflect.jvm.internal.impl.types.c0_2;
import kotlin.reflect.jvm.internal.impl.types.checker.h_2;
import kotlin.reflect.jvm.internal.impl.types.d0_2;
import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.jvm.internal.impl.types.i0_2;
import kotlin.reflect.jvm.internal.impl.types.j0_2;
import kotlin.reflect.jvm.internal.impl.types.o1_2;
import kotlin.reflect.jvm.internal.impl.types.u_2;
import kotlin.reflect.jvm.internal.impl.types.v0_2;
import kotlin.reflect.jvm.internal.impl.types.v1_2;

import mq.k_2;

import pm.b3_2;

import qq.c;

import r8.a1_2;
import r8.a2_2;
import r8.b1_2;
import r8.b2_2;
import r8.c2_2;
import r8.d2_2;
import r8.e0_2;
import r8.e2_2;
import r8.f2_2;
import r8.g0_2;
import r8.g2_2;
import r8.h1_2;
import r8.i1_2;
import r8.j1_2;
import r8.k0_2;
import r8.k1;
import r8.l1_2;
import r8.m1_2;
import r8.n0_2;
import r8.n1_2;
import r8.n_2;
import r8.o0_2;
import r8.p0_2;
import r8.p1_2;
import r8.q1_2;
import r8.r0_2;
import r8.r1_2;
import r8.s0_2;
import r8.s1_2;
import r8.s_2;
import r8.t0_2;
import r8.t1_2;
import r8.u0_2;
import r8.u1_2;
import r8.w1_2;
import r8.x0_2;
import r8.x1_2;
import r8.y0_2;
import r8.y1_2;
import r8.y_2;
import r8.z0_2;
import r8.z1_2;
import r8.z_2;

import xq.l_2;
import xq.m_2;

/**
 * Declares no instance fields, so every instance behaves the same; which behaviour runs depends
 * only on which interface method the caller invokes.
 */
public final class DeviceEventHandler implements Consumer, bq.a_2, a0_2, Supplier, OnItemSelectedListener, CRPBloodOxygenChangeListener, CRPFileTransListener, IECGReadDataListener, v_2, i1.a_2, k5.a_2, c1_2, d, w_2, io.reactivex.rxjava3.functions.Predicate, o1.a_2 {
    public static DeviceEventHandler instance;
    /**
     * Each constant below is a separate instance of this same class; the name marks the role it is
     * handed out for, but any of them answers every interface method identically.
     */
    public static final DeviceEventHandler ERROR_CONSUMER;
    public static final DeviceEventHandler TIME_SOURCE;
    public static final DeviceEventHandler AUTH_SUPPLIER;
    public static final DeviceEventHandler MULTIMAP_SUPPLIER;
    public static final cp.a_2 DEFAULT_CALLBACK;
    public static final DeviceEventHandler ITEM_SELECTED_LISTENER;
    public static final DeviceEventHandler BLOOD_OXYGEN_LISTENER;
    public static final DeviceEventHandler FILE_TRANS_LISTENER;
    public static final DeviceEventHandler ECG_READ_LISTENER;
    public static final DeviceEventHandler FLEXIBLE_TYPE_DESERIALIZER;
    public static final DeviceEventHandler PROVIDER;
    public static final DeviceEventHandler INTERCEPTOR;
    public static final DeviceEventHandler DESCRIPTOR_VISITOR;
    public static final DeviceEventHandler ERROR_REPORTER;
    public static final DeviceEventHandler CLASS_PARTS_PROVIDER;
    public static final DeviceEventHandler EVENT_FILTER;
    public static final DeviceEventHandler VALUE_PROVIDER;
    public static final AppHelper APP_HELPER;
    public static final DeviceEventHandler ENCODER_CONFIG;

    static {
        // All constants are built eagerly when the class loads; none of the constructors called
        // here reads another constant, so the creation order carries no dependency.
        ERROR_CONSUMER = new DeviceEventHandler();
        TIME_SOURCE = new DeviceEventHandler();
        AUTH_SUPPLIER = new DeviceEventHandler();
        MULTIMAP_SUPPLIER = new DeviceEventHandler();
        DEFAULT_CALLBACK = new cp.a_2();
        ITEM_SELECTED_LISTENER = new DeviceEventHandler();
        BLOOD_OXYGEN_LISTENER = new DeviceEventHandler();
        FILE_TRANS_LISTENER = new DeviceEventHandler();
        ECG_READ_LISTENER = new DeviceEventHandler();
        FLEXIBLE_TYPE_DESERIALIZER = new DeviceEventHandler();
        PROVIDER = new DeviceEventHandler();
        INTERCEPTOR = new DeviceEventHandler();
        DESCRIPTOR_VISITOR = new DeviceEventHandler();
        ERROR_REPORTER = new DeviceEventHandler();
        CLASS_PARTS_PROVIDER = new DeviceEventHandler();
        EVENT_FILTER = new DeviceEventHandler();
        VALUE_PROVIDER = new DeviceEventHandler();
        APP_HELPER = new AppHelper(8);
        ENCODER_CONFIG = new DeviceEventHandler();
    }

    /**
     * Used by every static constant; there is no state to set up.
     */
    public DeviceEventHandler() {
    }

    /**
     * Checks the change set's properties in a fixed order: deletion, insertion and
     * modification-after indices, then deletion, insertion and modification-after ranges. It
     * throws UninitializedPropertyAccessException naming the first one found null, e.g.
     * "insertionIndices" when `a` is null but `b_3` is set. When all are present it casts the
     * range arrays and returns without storing anything.
     */
    public DeviceEventHandler(l0_2 changeSet) {
        if (changeSet.b_3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deletionIndices");
            throw null;
        } else if (changeSet.a == null) {
            Intrinsics.throwUninitializedPropertyAccessException("insertionIndices");
            throw null;
        } else if (changeSet.d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modificationIndicesAfter");
            throw null;
        } else if (changeSet.e != null) {
            Object[] deletionRanges = changeSet.e;
            if (deletionRanges == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deletionRanges");
                throw null;
            }
            // The cast needs the runtime array type to be bp.a_2[] or a subtype, otherwise it
            // throws ClassCastException; the same holds for the two casts below.
            bp.a_2[] deletionRangeArray = (bp.a_2[]) deletionRanges;
            if (changeSet.f != null) {
                Object[] insertionRanges = changeSet.f;
                if (insertionRanges == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insertionRanges");
                    throw null;
                }
                bp.a_2[] insertionRangeArray = (bp.a_2[]) insertionRanges;
                if (changeSet.h != null) {
                    Object[] modificationRanges = changeSet.h;
                    if (modificationRanges == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modificationRangesAfter");
                        throw null;
                    }
                    bp.a_2[] modificationRangeArray = (bp.a_2[]) modificationRanges;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modificationRangesAfter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("insertionRanges");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deletionRanges");
            throw null;
        }
    }

    /**
     * Only rejects a null list; neither argument is kept by the new instance.
     */
    public DeviceEventHandler(fp.i_2 list, DeviceEventHandler handler) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    /**
     * Accepts seven values but keeps none of them, so the result is identical to the no-argument
     * constructor.
     */
    public DeviceEventHandler(Long first, Long second, Long third, Integer count, AppUtils appUtils, AppUtils appUtils2, b3_2 extra) {
    }

    /**
     * Equal bounds collapse to the lower bound itself instead of a flexible wrapper, so callers
     * may get a plain simple type back; only distinct bounds produce a new u_2.
     */
    public static final v1_2 makeFlexibleType(h0_2 lowerBound, h0_2 upperBound) {
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        return Intrinsics.areEqual(lowerBound, upperBound) ? lowerBound : (v1_2) new u_2(lowerBound, upperBound);
    }

    /**
     * Builds a non-nullable simple type for an integer literal: x_2.a is passed as the argument
     * list and the member scope comes from m_2.a with the INTEGER_LITERAL_TYPE_SCOPE kind, the
     * flag true and a fixed description.
     */
    public static final h0_2 integerLiteralType(v0_2 attributes, o_2 constructor) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        return createSimpleType(x_2.a, m_2.a(xq.i_2.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"), attributes, constructor, false);
    }

    /**
     * Takes the type constructor from the descriptor and delegates with markedNullable false and
     * no refiner, so a class descriptor later receives the default refiner.
     */
    public static final h0_2 simpleTypeFromDescriptor(v0_2 attributes, kotlin.reflect.jvm.internal.impl.descriptors.g_2 descriptor, List arguments) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        kotlin.reflect.jvm.internal.impl.types.c1_2 typeConstructor = descriptor.c();
        Intrinsics.checkNotNullExpressionValue(typeConstructor, "descriptor.typeConstructor");
        return simpleTypeWithConstructor(attributes, typeConstructor, arguments, false, null);
    }

    /**
     * Returns the declaration's cached type on the fast path; otherwise it picks a member scope
     * according to the descriptor kind and wraps everything through createSimpleTypeWithScope. The
     * kinds are e1_2, class descriptor g_2, d1_2, or an intersection constructor when the
     * constructor has no descriptor of those kinds. Anything else throws IllegalStateException.
     */
    public static final h0_2 simpleTypeWithConstructor(v0_2 attributes, kotlin.reflect.jvm.internal.impl.types.c1_2 constructor, List arguments, boolean markedNullable, kotlin.reflect.jvm.internal.impl.types.checker.i_2 refiner) {
        kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2 memberScope;
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        boolean isEmpty = attributes.isEmpty();
        // The shortcut applies only when all four hold: no attributes, no arguments, not nullable,
        // and a declaration descriptor exists. Failing any one builds a fresh type even for the
        // same declaration.
        if (isEmpty && arguments.isEmpty() && !markedNullable && constructor.b() != null) {
            j_2 declarationDescriptor = constructor.b();
            Intrinsics.checkNotNull(declarationDescriptor);
            h0_2 defaultType = declarationDescriptor.h();
            Intrinsics.checkNotNullExpressionValue(defaultType, "constructor.declarationDescriptor!!.defaultType");
            return defaultType;
        }
        // May be null when the constructor has no declaration descriptor; null fails every
        // instanceof check and ends at the intersection-constructor test.
        j_2 descriptor = constructor.b();
        if (descriptor instanceof e1_2) {
            memberScope = ((e1_2) descriptor).h().v();
        } else {
            boolean isClass = descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.g_2;
            if (isClass) {
                // Without a caller-supplied refiner, c.i(c.j(descriptor)) is called and h_2.a is
                // substituted, so both refiner-aware scope lookups below always receive a non-null
                // refiner.
                if (refiner == null) {
                    c.i(c.j(descriptor));
                    refiner = h_2.a;
                }
                boolean noArguments = arguments.isEmpty();
                kotlin.reflect.jvm.internal.impl.descriptors.g_2 classDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g_2) descriptor;
                // With no type arguments no substitution is needed, so the unsubstituted scope is
                // used.
                if (noArguments) {
                    Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
                    // Only h0_2 implementations offer the refiner-aware lookup X; other class
                    // descriptors, and a null result from X, fall back to J().
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2 implDescriptor = classDescriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2 ? (kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2) classDescriptor : null;
                    if (implDescriptor != null) {
                        memberScope = implDescriptor.X(refiner);
                        if (memberScope == null) {
                            memberScope = classDescriptor.J();
                            Intrinsics.checkNotNullExpressionValue(memberScope, "this.unsubstitutedMemberScope");
                        }
                    } else {
                        memberScope = classDescriptor.J();
                        Intrinsics.checkNotNullExpressionValue(memberScope, "this.unsubstitutedMemberScope");
                    }
                } else {
                    // With arguments, a substitution is built from the constructor and argument
                    // list and passed to V or b0, so the scope reflects the concrete arguments.
                    o1_2 projection = kotlin.reflect.jvm.internal.impl.types.e1_2.b_3.f(constructor, arguments);
                    Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2 implDescriptor = classDescriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2 ? (kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2) classDescriptor : null;
                    if (implDescriptor != null) {
                        memberScope = implDescriptor.V(projection, refiner);
                        if (memberScope == null) {
                            memberScope = classDescriptor.b0(projection);
                            Intrinsics.checkNotNullExpressionValue(memberScope, "this.getMemberScope(\n   …ubstitution\n            )");
                        }
                    } else {
                        memberScope = classDescriptor.b0(projection);
                        Intrinsics.checkNotNullExpressionValue(memberScope, "this.getMemberScope(\n   …ubstitution\n            )");
                    }
                }
            } else if (descriptor instanceof d1_2) {
                // Abbreviation-style descriptors get a scope from m_2.a under
                // SCOPE_FOR_ABBREVIATION_TYPE, labelled with the descriptor's name text.
                xq.i_2 scopeKind = xq.i_2.SCOPE_FOR_ABBREVIATION_TYPE;
                String name = ((r_2) (d1_2) descriptor).getName().a;
                Intrinsics.checkNotNullExpressionValue(name, "descriptor.name.toString()");
                memberScope = m_2.a(scopeKind, true, name);
            } else {
                // Reached for a null descriptor too, where the message reads "Unsupported
                // classifier: null for constructor: …" unless the constructor is an a0_2.
                if (!(constructor instanceof kotlin.reflect.jvm.internal.impl.types.a0_2)) {
                    throw new IllegalStateException("Unsupported classifier: " + descriptor + " for constructor: " + constructor);
                }
                // For an intersection constructor the scope is built by f_2.c from its b_3 member
                // with a fixed description.
                memberScope = f_2.c("member scope for intersection type", ((kotlin.reflect.jvm.internal.impl.types.a0_2) constructor).b_3);
            }
        }
        // The c0_2 factory captures the same arguments, attributes, constructor and nullability,
        // so it is tied to exactly this type.
        return createSimpleTypeWithScope(attributes, constructor, arguments, markedNullable, memberScope, new c0_2(arguments, attributes, constructor, markedNullable));
    }

    /**
     * Wraps the i0_2 in j0_2 only when attributes are non-empty, so empty attributes give back the
     * bare i0_2. The d0_2 factory captures every input, including the member scope.
     */
    public static final h0_2 createSimpleType(List arguments, kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2 memberScope, v0_2 attributes, kotlin.reflect.jvm.internal.impl.types.c1_2 constructor, boolean markedNullable) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(memberScope, "memberScope");
        h0_2 simpleType = new i0_2(constructor, arguments, markedNullable, memberScope, new d0_2(arguments, memberScope, attributes, constructor, markedNullable));
        return !attributes.isEmpty() ? new j0_2(simpleType, attributes) : simpleType;
    }

    /**
     * Same wrapping rule as createSimpleType, but the caller supplies the refined-type factory;
     * that factory is not null-checked here.
     */
    public static final h0_2 createSimpleTypeWithScope(v0_2 attributes, kotlin.reflect.jvm.internal.impl.types.c1_2 constructor, List arguments, boolean markedNullable, kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2 memberScope, Function1 refinedTypeFactory) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(memberScope, "memberScope");
        h0_2 simpleType = new i0_2(constructor, arguments, markedNullable, memberScope, refinedTypeFactory);
        return !attributes.isEmpty() ? new j0_2(simpleType, attributes) : simpleType;
    }

    /**
     * Every call throws IllegalStateException with no message, so a caller must not rely on this
     * supplier returning a value.
     */
    @Override
    public final Object a() {
        throw new IllegalStateException();
    }

    /**
     * Casts the value to Throwable, so any other type fails with ClassCastException; null fails
     * the check below. The throwable itself is not passed on: only the tag string reaches
     * js.b.a.e, followed by js.a_2.h().
     */
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(error, "it");
        js.b.a.e("Fc#OtaDfuProcess");
        js.a_2.h();
    }

    /**
     * Returns x_2.a for every class descriptor, after rejecting a null one.
     */
    @Override
    public Collection b(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2 classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return x_2.a;
    }

    /**
     * Only the "kotlin.jvm.PlatformType" id gives a real flexible type; any other id yields an
     * ERROR_FLEXIBLE_TYPE error type carrying the id and both bounds' text. For the platform id,
     * proto.j(k_2.g) selects the lazy j_2 type, otherwise makeFlexibleType, which collapses equal
     * bounds.
     */
    @Override
    public final b0_2 c(q0_2 proto, String flexibleId, h0_2 lowerBound, h0_2 upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            return m_2.c(l_2.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }
        return proto.j(k_2.g) ? new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.j_2(lowerBound, upperBound) : makeFlexibleType(lowerBound, upperBound);
    }

    /**
     * Every call throws, with the descriptor's text in the message.
     */
    @Override
    public final void d(kotlin.reflect.jvm.internal.impl.descriptors.d descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public Collection e(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2 classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return x_2.a;
    }

    /**
     * Unlike its siblings this one does no null check on the descriptor, but it returns the same
     * x_2.a.
     */
    @Override
    public Collection f(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2 classDescriptor) {
        return x_2.a;
    }

    /**
     * Ignores both the name and the descriptor beyond rejecting nulls.
     */
    @Override
    public Collection g(oq.f_2 name, kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2 classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return x_2.a;
    }

    /**
     * Builds an immutable multimap from the entries of spec.b. If spec.c_3 holds a key comparator,
     * the entries are first sorted by key. If spec.d_3 holds a value comparator, each key's values
     * become a sorted set, otherwise a plain copy. Keys whose value collection ends up empty are
     * dropped. For example, {a=[2,1], b=[]} with a natural value order gives a→{1,2} and a total
     * size of 2.
     */
    @Override
    public final Object get() {
        Supplier supplier = l5_2.a;
        p.h_2 spec = new p.h_2(18);
        Collection collection = ((Map) spec.b).entrySet();
        Comparator keyComparator = (Comparator) spec.c_3;
        if (keyComparator != null) {
            // A plain Comparator is wrapped in k_2 so it can be used where an Ordering is
            // required; an existing Ordering is used as is.
            Ordering ordering = keyComparator instanceof Ordering ? (Ordering) keyComparator : new com.google.common.collect.k_2(keyComparator);
            com.google.common.collect.h0_2 keyFunction = com.google.common.collect.j0_2.KEY;
            com.google.common.collect.d entryComparator = new com.google.common.collect.d(keyFunction, ordering);
            p_2 emptyList = t_2.b;
            Object[] entries = km.d.Y0(collection);
            km.d.l(entries.length, entries);
            // Sorts by key alone through the KEY function, so entries with equal keys keep their
            // relative order (Arrays.sort on objects is stable).
            Arrays.sort(entries, entryComparator);
            collection = t_2.k(entries.length, entries);
        }
        Comparator valueComparator = (Comparator) spec.d_3;
        com.google.common.collect.c0_2 multimap;
        // No entries at all returns the shared l_2.c instead of building a new map.
        if (collection.isEmpty()) {
            multimap = com.google.common.collect.l_2.c;
        } else {
            // The builder is sized to the number of entries, which is an upper bound because empty
            // values are skipped.
            h4.a_2 mapBuilder = new h4.a_2(collection.size());
            int totalSize = 0;
            for (Map.Entry entry : (Collection<Map.Entry>) collection) {
                Object key = entry.getKey();
                Collection value = (Collection) entry.getValue();
                AbstractCollection values;
                if (valueComparator == null) {
                    values = com.google.common.collect.a0_2.m(value);
                } else {
                    int sortedSetMarker = f0_2.f;
                    Object[] elements;
                    // An existing f0_2 is reused only when km.d.Y accepts it for this comparator
                    // and g() is false; every other case copies the elements into a new set sorted
                    // by valueComparator.
                    if (km.d.Y(value, valueComparator) && value instanceof f0_2) {
                        f0_2 sortedSet = (f0_2) value;
                        if (!sortedSet.g()) {
                            values = sortedSet;
                        } else {
                            elements = km.d.Y0(value);
                            values = f0_2.n(elements.length, valueComparator, elements);
                        }
                    } else {
                        elements = km.d.Y0(value);
                        values = f0_2.n(elements.length, valueComparator, elements);
                    }
                }
                // Skipping empty collections keeps keys without values out of the map and out of
                // totalSize.
                if (!values.isEmpty()) {
                    mapBuilder.d(key, values);
                    totalSize += values.size();
                }
            }
            // The total count and the value comparator are stored with the built map, so later
            // reads need not recount or re-sort.
            multimap = new com.google.common.collect.c0_2(mapBuilder.a(), totalSize, valueComparator);
        }
        return multimap;
    }

    /**
     * Casts the registry to c9.d, so any other EncoderConfig implementation fails with
     * ClassCastException. Each encoder is then registered for exactly two classes in adjacent
     * calls, e.g. r8.d.a for both g2_2 and r8.a0_2. Changing only one line of a pair makes those
     * two classes encode differently.
     */
    public void registerEncoders(com.google.firebase.encoders.config.EncoderConfig registry) {
        r8.d reportEncoder = r8.d.a;
        c9.d encoderBuilder = (c9.d) registry;
        encoderBuilder.a(g2_2.class, reportEncoder);
        encoderBuilder.a(r8.a0_2.class, reportEncoder);
        encoderBuilder.a(f2_2.class, r8.j_2.a);
        encoderBuilder.a(r8.h0_2.class, r8.j_2.a);
        encoderBuilder.a(n1_2.class, r8.g_2.a);
        encoderBuilder.a(r8.i0_2.class, r8.g_2.a);
        encoderBuilder.a(m1_2.class, r8.h_2.a);
        encoderBuilder.a(r8.j0_2.class, r8.h_2.a);
        encoderBuilder.a(e2_2.class, z_2.a);
        encoderBuilder.a(r8.c1_2.class, z_2.a);
        encoderBuilder.a(d2_2.class, y_2.a);
        encoderBuilder.a(b1_2.class, y_2.a);
        encoderBuilder.a(r8.o1_2.class, r8.i_2.a);
        encoderBuilder.a(k0_2.class, r8.i_2.a);
        encoderBuilder.a(c2_2.class, r8.t_2.a);
        encoderBuilder.a(r8.l0_2.class, r8.t_2.a);
        encoderBuilder.a(w1_2.class, r8.k_2.a);
        encoderBuilder.a(r8.m0_2.class, r8.k_2.a);
        encoderBuilder.a(u1_2.class, r8.m_2.a);
        encoderBuilder.a(n0_2.class, r8.m_2.a);
        encoderBuilder.a(t1_2.class, r8.p_2.a);
        encoderBuilder.a(s0_2.class, r8.p_2.a);
        encoderBuilder.a(s1_2.class, r8.q_2.a);
        encoderBuilder.a(t0_2.class, r8.q_2.a);
        encoderBuilder.a(q1_2.class, n_2.a);
        encoderBuilder.a(p0_2.class, n_2.a);
        encoderBuilder.a(i1_2.class, r8.b.a);
        encoderBuilder.a(r8.c0_2.class, r8.b.a);
        encoderBuilder.a(h1_2.class, r8.a_2.a);
        encoderBuilder.a(r8.d0_2.class, r8.a_2.a);
        encoderBuilder.a(r1_2.class, r8.o_2.a);
        encoderBuilder.a(r0_2.class, r8.o_2.a);
        encoderBuilder.a(p1_2.class, r8.l_2.a);
        encoderBuilder.a(o0_2.class, r8.l_2.a);
        encoderBuilder.a(j1_2.class, r8.c.a);
        encoderBuilder.a(e0_2.class, r8.c.a);
        encoderBuilder.a(r8.v1_2.class, r8.r_2.a);
        encoderBuilder.a(u0_2.class, r8.r_2.a);
        encoderBuilder.a(x1_2.class, s_2.a);
        encoderBuilder.a(r8.v0_2.class, s_2.a);
        encoderBuilder.a(y1_2.class, r8.u_2.a);
        encoderBuilder.a(x0_2.class, r8.u_2.a);
        encoderBuilder.a(b2_2.class, r8.x_2.a);
        encoderBuilder.a(a1_2.class, r8.x_2.a);
        encoderBuilder.a(a2_2.class, r8.v_2.a);
        encoderBuilder.a(y0_2.class, r8.v_2.a);
        encoderBuilder.a(z1_2.class, r8.w_2.a);
        encoderBuilder.a(z0_2.class, r8.w_2.a);
        encoderBuilder.a(l1_2.class, r8.e_2.a);
        encoderBuilder.a(r8.f0_2.class, r8.e_2.a);
        encoderBuilder.a(k1.class, r8.f_2.a);
        encoderBuilder.a(g0_2.class, r8.f_2.a);
    }

    /**
     * Passes the response through untouched; the chain is not consulted.
     */
    @Override
    public final okhttp3.Response i(okhttp3.Response response, okhttp3.Interceptor.Chain chain) {
        return response;
    }

    /**
     * Wall-clock time, so successive values can go backwards if the system clock is changed.
     */
    public long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Stores only readings from 1 to 254, e.g. 97 is written while 0 and 255 are dropped. The
     * insert runs through the static database holder, which must already be set, otherwise
     * UninitializedPropertyAccessException("db") is thrown.
     */
    @Override
    public void onBloodOxygen(int bloodOxygen) {
        int inRange = 0;
        if (1 <= bloodOxygen && bloodOxygen < 255) {
            inRange = 1;
        }
        if (inRange != 0) {
            // Fetched before the database check, so this call still runs even when the holder
            // turns out to be unset.
            String tag = androidx.health.connect.client.records.b.h();
            if (bloodOxygen > 0) {
                so.d db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                BoInsertBlock boInsertBlock = new BoInsertBlock(tag, bloodOxygen);
                ((io.realm.kotlin.internal.b2_2) db).o(boInsertBlock);
            }
        }
    }

    /**
     * Timestamps each value of a continuous series relative to today's local midnight, skipping
     * values of zero or below. Each kept value is stored with its week of year through the
     * database holder. A null info or a null list stores nothing.
     */
    @Override
    public void onContinueBloodOxygen(CRPBloodOxygenInfo info) {
        AppHelper.logDebug("onContinueBloodOxygen " + info);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Incremented before use, so the first value lands at 00:30 rather than 00:00; e.g. the
        // third value is stamped 01:30.
        int index = 0;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long time = calendar.getTime().getTime();
        long millisPerSecond = 1000;
        // The milliseconds field was never cleared, so dividing by 1000 here and multiplying back
        // below drops the leftover milliseconds from midnight.
        long midnightSeconds = time / millisPerSecond;
        if (info != null) {
            List<Integer> list = info.getList();
            if (list != null) {
                for (Integer value : list) {
                    index++;
                    // one reading per half hour, counted from midnight
                    Date measuredAt = new Date(millisPerSecond * midnightSeconds + index * 1000 * 60 * 30);
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    // Only a lower bound applies here; unlike the single-reading callbacks there
                    // is no upper limit of 254.
                    if (value.intValue() > 0) {
                        int bloodOxygen = value;
                        String userKey = androidx.health.connect.client.records.b.h();
                        int weekOfYear = AppUtils.getWeekOfYear(measuredAt);
                        // The holder is read again for every value, so it must stay set for the
                        // whole loop.
                        so.d db = com.bumptech.glide.d.s;
                        if (db == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                        BloodOxygenInserter bloodOxygenInserter = new BloodOxygenInserter(bloodOxygen, weekOfYear, userKey, measuredAt);
                        ((io.realm.kotlin.internal.b2_2) db).o(bloodOxygenInserter);
                    }
                }
            }
        }
    }

    @Override
    public void onContinueState(boolean enabled) {
        androidx.health.connect.client.records.b.x("CRPBloodOxygenChangeListener onContinueState ", enabled);
    }

    /**
     * Posts DIAL_SEND_END with FALSE, the same key onTransCompleted posts with TRUE, so
     * subscribers tell failure from success only by the boolean.
     */
    @Override
    public void onError(int errorCode) {
        AppHelper.logDebug("onError: " + errorCode);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    /**
     * Stores every history record with its own date and that date's week of year. No range filter
     * is applied, so values such as 0 or 255 are written as received. A record with a null date
     * throws NullPointerException from the expression check, and records after it are not stored.
     */
    @Override
    public void onHistoryBloodOxygen(List list) {
        AppHelper.logDebug("onHistoryBloodOxygen " + (list != null ? Integer.valueOf(list.size()) : null));
        if (list != null) {
            for (CRPHistoryBloodOxygenInfo historyInfo : (List<CRPHistoryBloodOxygenInfo>) list) {
                int bo = historyInfo.getBo();
                Date date = historyInfo.getDate();
                Intrinsics.checkNotNullExpressionValue(date, "it.date");
                String userKey = androidx.health.connect.client.records.b.h();
                int weekOfYear = AppUtils.getWeekOfYear(date);
                so.d db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                BloodOxygenInserter bloodOxygenInserter = new BloodOxygenInserter(bo, weekOfYear, userKey, date);
                ((io.realm.kotlin.internal.b2_2) db).o(bloodOxygenInserter);
            }
        }
    }

    /**
     * Selection changes have no effect.
     */
    @Override
    public void onItemSelected(int index) {
    }

    /**
     * Same 1–254 filter and insert as onBloodOxygen, with the raw value logged first, so
     * out-of-range readings still appear in the log.
     */
    @Override
    public void onTimingMeasure(int bloodOxygen) {
        androidx.health.connect.client.records.b.t("onTimingMeasure ", bloodOxygen);
        int inRange = 0;
        if (1 <= bloodOxygen && bloodOxygen < 255) {
            inRange = 1;
        }
        if (inRange != 0) {
            String userKey = androidx.health.connect.client.records.b.h();
            if (bloodOxygen > 0) {
                so.d db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                BoInsertBlock boInsertBlock = new BoInsertBlock(userKey, bloodOxygen);
                ((io.realm.kotlin.internal.b2_2) db).o(boInsertBlock);
            }
        }
    }

    /**
     * The TRUE payload marks success on the shared DIAL_SEND_END key.
     */
    @Override
    public void onTransCompleted() {
        AppHelper.logDebug("onTransCompleted");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    /**
     * Forwards the progress value exactly as received, with no clamping or rate limiting, so every
     * callback produces one DIAL_SEND_PROGRESS event.
     */
    @Override
    public void onTransProgressChanged(int progress) {
        AppHelper.logDebug("onTransProgressChanged: " + progress);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }

    /**
     * Only logs; subscribers get no event when a transfer starts.
     */
    @Override
    public void onTransProgressStarting() {
        AppHelper.logDebug("onTransProgressStarting");
    }

    /**
     * Always throws, naming the class and the list of unresolved classes.
     */
    @Override
    public final void r(kotlin.reflect.jvm.internal.impl.descriptors.impl.b descriptor, ArrayList unresolved) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolved);
    }

    /**
     * Logs the whole list, then each element with its index placed directly before it and no
     * separator, e.g. "ECG 0" followed by the element's text. A null list fails the check first.
     */
    @Override
    public void readDataFinish(List resultList) {
        Intrinsics.checkNotNullParameter(resultList, "resultList");
        AppHelper.logDebug("读取ECG 数据完成：" + resultList);
        int size = resultList.size();
        for (int index = 0; index < size; index++) {
            AppHelper.logDebug("ECG " + index + resultList.get(index));
        }
    }

    /**
     * Logs in the same way as readDataFinish, with the same message prefix, so the two kinds of
     * result cannot be told apart in the log.
     */
    @Override
    public void readDiagnosisDataFinish(List resultList) {
        Intrinsics.checkNotNullParameter(resultList, "resultList");
        AppHelper.logDebug("读取ECG 数据完成：" + resultList);
        int size = resultList.size();
        for (int index = 0; index < size; index++) {
            AppHelper.logDebug("ECG " + index + resultList.get(index));
        }
    }

    /**
     * Casts to IntegerEvent, so any other type throws ClassCastException; only events whose code
     * equals 10001 pass the filter.
     */
    @Override
    public final boolean test(Object value) {
        IntegerEvent event = (IntegerEvent) value;
        Intrinsics.checkNotNullParameter(event, "it");
        return event.code == 10001;
    }
}
