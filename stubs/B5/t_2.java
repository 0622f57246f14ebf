// Stands for an obfuscated Guava Splitter.
package B5;

public class t_2 {
}
