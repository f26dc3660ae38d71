/*
 * Callable reference to MemberDeserializer.loadFunction. It pairs a deserializer with a
 * ProtoBuf.Function, and invoke turns that pair into the loaded function.
 */
package metadata.loader

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer as h0_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto

/**
 * Callable reference to the deserializer's `loadFunction`.
 */
internal object LoadFunctionReference : FunctionReference(2), Function2<h0_2, FunctionProto, Any?> {

    /**
     * Delegates straight to loadFunction, so any failure there comes out of invoke unchanged.
     */
    override fun invoke(deserializer: h0_2, proto: FunctionProto): Any =
        deserializer.loadFunction(proto)

    /**
     * The owner, name and signature together identify the referenced member for
     * FunctionReference's equality and string form.
     */
    override fun getOwner(): KDeclarationContainer =
        h0_2::class

    override val name: String
        get() = "loadFunction"

    /**
     * JVM descriptor: it takes ProtoBuf$Function and returns SimpleFunctionDescriptor.
     */
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
}
