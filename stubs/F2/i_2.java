// Stands for an obfuscated work-runtime futures type (the future whose fields AppUtils' CAS helpers swap).
package F2;

public class i_2 {
}
