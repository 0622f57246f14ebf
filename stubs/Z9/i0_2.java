// Stands for an obfuscated kotlinx.coroutines type that AppUtils only keeps in volatile fields.
package Z9;

public class i0_2 {
}
