// Stands for an obfuscated kotlin-reflect JVM member signature (a method or a field, mb.e_2 / mb.d_2).
package vc;

public abstract class l_2 {
}
