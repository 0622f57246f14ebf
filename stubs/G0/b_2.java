// Stands for an obfuscated media player DRM crypto configuration.
package G0;

public class b_2 {
}
