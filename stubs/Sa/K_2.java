// Stands for an obfuscated kotlin-reflect property descriptor: v and w are its accessors (null when absent), h tells
// a mutable property.
package Sa;

public class K_2 implements Pa.v_2 {
    public Object v;
    public Object w;
    public boolean h;
}
