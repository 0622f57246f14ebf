// Stand-in for kotlin.jvm.internal.E_2, an R8-renamed Kotlin Ref holder (Ref.BooleanRef) that the tree uses under this
// name: b holds the captured flag.
package kotlin.jvm.internal;

public final class E_2 {
    public boolean b;

    public E_2(int unused) {}
}
