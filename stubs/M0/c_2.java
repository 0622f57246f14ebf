// Stands for an obfuscated media player DRM session error.
package M0;

public class c_2 extends Exception {
}
