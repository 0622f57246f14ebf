// Stands for an obfuscated library callback interface (none of its members is called here).
package S4;

public interface b_2 {
}
