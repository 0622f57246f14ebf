// Stands for an obfuscated library pooled header (b and c are its references, cleared when pooled).
package p3;

public class c_2 {
    public Object b;
    public Object c;
}
