// Stands for an obfuscated kotlin-reflect package fragment provider.
package Pa;

public interface K_2 {
}
