// Stands for an obfuscated library callback interface (none of its members is called here).
package T0;

public interface c_2 {
}
