// Stands for an obfuscated kotlin-reflect descriptor type (a type alias descriptor; N0 gives the class it expands to).
package Cb;

public interface x_2 {
    Pa.f_2 N0();
}
