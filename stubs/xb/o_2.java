// Stands for an obfuscated kotlin-reflect member scope; a looks a classifier up by name.
package xb;

public interface o_2 {
    Object a(Object name, Xa.b_2 location);
}
