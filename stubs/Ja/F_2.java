// Stands for an obfuscated kotlin-reflect declaration container (a class or package seen through reflection).
package Ja;

public class F_2 {
}
