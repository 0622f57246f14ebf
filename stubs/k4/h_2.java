// Stand-in for k4.h_2 (obfuscated library internals, not served): only the members the project's code calls.
package k4;

public interface h_2 {
    boolean evaluate(int first, int second, int third, int fourth, int fifth);
}
