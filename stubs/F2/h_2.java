// Stands for an obfuscated work-runtime futures type (a waiter node of the future).
package F2;

public class h_2 {
}
