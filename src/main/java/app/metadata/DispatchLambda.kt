/*
 * Packs many unrelated zero-argument computations into one Function0, where kind picks the branch
 * that runs against target, so each caller supplies its own object and a fixed number. Results
 * come back as Any?, and callers cast them to what they expect. Kind 0 builds the argument map for
 * LazyAnnotationDescriptor. Kinds 7 and 9 wrap another DispatchLambda and depend on its kind
 * yielding a store owner. Any kind not listed, including negative values, falls through to the
 * member-scope branch.
 */
package app.metadata

import androidx.lifecycle.ViewModelStoreOwner
import binaries.PartClass
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ForgetPasswordFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ResetPasswordFragment
import connection.PooledConnection
import constants.ConstValue
import constants.UnavailableConstant
import kotlin.properties.ReadOnlyProperty
import delegation.LazyValues
import descriptors.CallableMember
import descriptors.FunctionMember
import filestore.OpenFileRegistry
import javamodel.ArrayArgument
import javamodel.EnumArgument
import lookup.ScopeQueries
import names.Identifier
import overrides.OverrideResolver
import packages.PackageFragment
import packages.PackageScope
import rendering.OptionChanges
import rendering.OptionProperty
import rendering.Renderer
import rendering.RendererOptions
import scopes.DeclaredMembersScope
import scopes.OverrideCollector
import scopeutil.ScopeLists
import types.TypeArgument
import util.CollectionHelpers
import work.WorkHandle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.functions.Function0
import java.io.File
import java.security.cert.X509Certificate

// Several small computations sharing one class; kind selects which one runs on target.
class DispatchLambda(@JvmField val target: Any, @JvmField val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Only the first argument is read. An array contributes all of its elements, and a
                // single enum value is wrapped into a one-element list before mapping.
                val annotation = (target as LazyAnnotationDescriptor).firstArgument
                val annotationValueMap = when (annotation) {
                    is ArrayArgument -> {
                        ArgumentMapper.mapArguments(annotation.elements())
                    }
                    is EnumArgument -> {
                        ArgumentMapper.mapArguments(listOf(annotation))
                    }
                    else -> {
                        null
                    }
                }
                // When the mapping is null, either from any other argument kind or from the mapper
                // itself, the result is an empty map rather than a map holding null. Otherwise the
                // one entry is keyed by AnnotationMembers.ARGUMENT_NAME.
                return annotationValueMap?.let { mapOf(AnnotationMembers.ARGUMENT_NAME to it) }
                    ?: emptyMap<Identifier, ConstValue>()
            }
            1 -> {
                val extensionInfo = target as PackageScope
                // Reads the fragment's part-class map through its first delegated property. Each
                // part class is turned into a scope, parts for which createPartScope returns null
                // are dropped, and the rest go through nonEmptyScopes before becoming an array.
                return ScopeLists.nonEmptyScopes(
                    (LazyValues.getValue(
                        extensionInfo.packageFragment.partClassesValue,
                        PackageFragment.delegatedProperties[0],
                    ) as Map<
                            *,
                            PartClass,
                            >).values
                        .mapNotNull { value ->
                            extensionInfo.context
                                .components
                                .partScopeResolver
                                .createPartScope(
                                    extensionInfo.packageFragment,
                                    value
                                )
                        }
                ).toTypedArray()
            }
            2 -> {
                val file = target as File
                // The removal holds the registry lock, so it cannot interleave with other code
                // that locks the same object around activePaths.
                synchronized(OpenFileRegistry.lock) {
                    OpenFileRegistry.activePaths.remove(file.absolutePath)
                }
                return Unit
            }
            3 -> {
                (target as WorkHandle).finish()
                return Unit
            }
            4 -> {
                // The extension is the text after the last dot, or empty if there is no dot. So
                // "settings.preferences_pb" passes, while "settings" or "a.pb" throws
                // IllegalStateException.
                val file = (target as Function0<*>).invoke() as File
                if (
                    file.name
                        .substringAfterLast('.', "") !=
                    "preferences_pb"
                ) {
                    error(
                        "File extension for file: $file does not match required extension for" +
                            " Preferences file: preferences_pb"
                    )
                }
                // A relative name such as "x.preferences_pb" is resolved against the current
                // working directory here.
                return file.absoluteFile
            }
            // view-model store owner producers
            5, 10, 11, 12, 13, 15, 16, 18, 19, 21, 23, 24, 25, 26, 27, 28 -> {
                // Forwards to a producer function and casts its result, allowing null.
                return (target as Function0<*>).invoke() as ViewModelStoreOwner?
            }
            6 -> {
                return target as ForgetPasswordFragment
            }
            7, 9 -> {
                // The nested lambda's kind must produce a ViewModelStoreOwner or null; otherwise
                // the cast throws ClassCastException.
                return (target as DispatchLambda).invoke() as ViewModelStoreOwner?
            }
            8 -> {
                return target as ResetPasswordFragment
            }
            14 -> {
                // renderer with a copy of the current options, adjusted and then locked
                val changeOptions = OptionChanges.RENDERER_CHANGE
                val createProtoAdapterCals = (target as Renderer).options
                val adapterDescriptor = RendererOptions()
                // Modifier bit 8 is static, so only instance fields are copied. Each one is read
                // as a delegate from the source options, and the copy receives a new
                // OptionProperty that holds the current value and is owned by the copy.
                RendererOptions::class
                    .java.declaredFields
                    .filter { field ->
                        (field.modifiers and 8) == 0
                    }.forEach { f ->
                        f.isAccessible = true
                        // Fields that do not hold a ReadOnlyProperty are skipped and keep the
                        // fresh instance's defaults.
                        val adapterGetter = f.get(
                            createProtoAdapterCals
                        ) as? ReadOnlyProperty<RendererOptions, *> ?: return@forEach
                        f.name.startsWith("is")
                        f.set(
                            adapterDescriptor,
                            OptionProperty(
                                adapterGetter
                                    .getValue(
                                        createProtoAdapterCals,
                                        PropertyReference1Impl(
                                            RendererOptions::class,
                                            f.name,
                                            "get" + f.name.replaceFirstChar { it.uppercaseChar() },
                                        )
                                    ),
                                adapterDescriptor,
                            ),
                        )
                    }
                // RENDERER_CHANGE adjusts the copy before locked is set, so the changes land
                // before the options are frozen.
                changeOptions.invoke(adapterDescriptor)
                adapterDescriptor.locked = true
                return Renderer(adapterDescriptor)
            }
            17 -> {
                // A null handshake throws NullPointerException. Every peer certificate must be an
                // X509Certificate, or the map throws ClassCastException.
                val save = (target as PooledConnection).handshake!!
                return save.peerCertificates().map { invoke -> invoke as X509Certificate }
            }
            20 -> {
                return (target as TypeArgument)
                    .type
            }
            22 -> {
                // this computation always fails
                target as UnavailableConstant
                throw NullPointerException()
            }
            else -> {
                // Returns the scope's declared functions followed by overrides generated from
                // supertype members.
                val descriptor = target as DeclaredMembersScope
                val callable = descriptor.declaredFunctions()

                val members = ArrayList<FunctionMember>(3)
                val containingClass = descriptor.containingClass
                // Collects callable members from every supertype's member scope, so the same name
                // can appear several times.
                val declarations = containingClass.typeConstructor.supertypes
                    .flatMap { nodeChain -> ScopeQueries.contributedDescriptors(nodeChain.memberScope) }
                    .filterIsInstance<CallableMember>()
                // Groups by name, then splits each group into functions and non-functions. Only
                // the function group is matched against declared functions of that name; the other
                // group is resolved with an empty list.
                declarations
                    .groupBy { it.name }
                    .forEach { (name, propertyNodes) ->
                        propertyNodes
                            .groupBy { it is FunctionMember }
                            .forEach { (isBackingField, properties) ->
                                val cStateProperties = when {
                                    isBackingField -> {
                                        callable.filter { it.name == name }
                                    }
                                    else -> {
                                        emptyList()
                                    }
                                }
                                // Generated members are added to members through
                                // OverrideCollector, which also receives this scope.
                                OverrideResolver.DEFAULT.generateOverrides(
                                    name,
                                    properties,
                                    cStateProperties,
                                    containingClass,
                                    OverrideCollector(members, descriptor)
                                )
                            }
                    }

                // Declared functions come first, followed by the collected members as
                // CollectionHelpers.compact returns them.
                return callable + CollectionHelpers.compact(members)
            }
        }
    }
}
