// Stand-in for n1.h_2 (obfuscated library internals, not served): only the members the project's code calls.
package n1;

public interface h_2 {
    void b(Exception e);
}
