// Stands for an obfuscated kotlin.Result failure holder (kotlin.Result.Failure, internal there): b is the exception.
package la;

import java.io.Serializable;

/**
 * Unlike kotlin.Result.Failure, no equals, hashCode or toString is based on the exception.
 */
public final class k implements Serializable {
    public final Throwable b;

    public k(Throwable b) {
        this.b = b;
    }
}
