/*
 * Provides a singleton two-argument callable that forwards to MemberDeserializer.loadFunction, and
 * reports the name, owner class and JVM signature that FunctionReference exposes for reflection.
 */
package scopes

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

import kotlin.reflect.KDeclarationContainer

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

import kotlin.jvm.functions.Function2

object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, FunctionProto, Any?>
{
    override val name: String get()
    {
        return "loadFunction"
    }

    override fun getOwner(): KDeclarationContainer
    {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    }

    override fun getSignature(): String
    {
        // This descriptor takes a ProtoBuf.Function and returns a SimpleFunctionDescriptor, and it
        // names org.jetbrains.kotlin packages rather than the imported internal ones.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(p0: MemberDeserializer, p1: FunctionProto): Any?
    {
        // Callers receive the result as Any? and must cast it themselves.
        return p0.loadFunction(p1)
    }
}
