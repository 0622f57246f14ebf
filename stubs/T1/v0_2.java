// Stands for an obfuscated list layout callback interface (none of its members is called here).
package T1;

public interface v0_2 {
}
