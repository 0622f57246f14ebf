// Stands for an obfuscated kotlin-reflect JVM metadata version.
package mb;

public final class f_2 {
}
