// Stand-in for Kotlin's type reference (kotlin.jvm.internal.TypeReference) under its R8-renamed name N,
// with the member the project's code calls: a(boolean) renders the type as text.
package kotlin.jvm.internal;

public class N {
    /**
     * Ignores the flag and returns Object's default text (class name and hash code), where the
     * library renders the type's classifier and arguments.
     */
    public String a(boolean convertPrimitiveToWrapper) { return toString(); }
}
