// Stands for an obfuscated kotlin-reflect property getter descriptor.
package Sa;

public interface L_2 extends Pa.v_2 {
}
