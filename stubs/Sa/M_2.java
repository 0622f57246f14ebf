// Stands for an obfuscated kotlin-reflect property setter descriptor.
package Sa;

public interface M_2 extends Pa.v_2 {
}
