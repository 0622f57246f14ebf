// Stands for an obfuscated kotlin-reflect function descriptor (the base the property and accessor descriptors share).
package Pa;

public interface v_2 {
}
