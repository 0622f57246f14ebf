// Stands for an obfuscated kotlin-reflect constructor descriptor.
package Sa;

public interface k extends Pa.v_2 {
}
