// Stand-in for kotlin.jvm.internal.I_2, an R8-renamed Kotlin Ref holder (Ref.ObjectRef) that the tree uses under this
// name: b holds the captured object.
package kotlin.jvm.internal;

public final class I_2 {
    public Object b;

    public I_2(int unused) {}
}
