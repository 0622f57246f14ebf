// Stands for an obfuscated androidx function type (input to output).
package r;

public interface a_2<I, O> {
    O apply(I input);
}
