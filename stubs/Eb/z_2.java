// Stands for an obfuscated kotlin-reflect type (a Kotlin type).
package Eb;

public abstract class z_2 {
}
