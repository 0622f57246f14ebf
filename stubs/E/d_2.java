// Stands for an obfuscated coordinator layout child layout params; a is the child's behavior.
package E;

public class d_2 {
    public Object a;
}
