// Stands for an obfuscated media player DRM event dispatcher.
package M0;

public class e_2 {
}
