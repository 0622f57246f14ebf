// Stands for an obfuscated kotlin-reflect type (a Kotlin type).
package Eb;

public abstract class z_2 {
    /** The type's constructor (its parameters are read). */
    public abstract ub.c_2 q0();

    /** The type's member scope (read by app/settings/lambda/DispatchLambda.kt). */
    public abstract xb.o_2 x();
}
