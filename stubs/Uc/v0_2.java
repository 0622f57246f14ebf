// Stands for an obfuscated library provider holding a context (c).
package Uc;

public class v0_2 {
    public Object c;
}
