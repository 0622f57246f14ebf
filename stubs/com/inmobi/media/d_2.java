// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/parsing/DispatchSupplier.java): an InMobi SDK helper whose static b() takes a supplier: it produces the supplier's value.
package com.inmobi.media;

public class d_2 {
    public static Object b(kotlin.jvm.functions.Function0<?> supplier) { return supplier.invoke(); }
}
