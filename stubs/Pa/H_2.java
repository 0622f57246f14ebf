// Stands for an obfuscated kotlin-reflect package fragment descriptor.
package Pa;

public interface H_2 {
}
