// Stands for an obfuscated HTTP client future completed from a call.
package Rc;

import java.util.concurrent.CompletableFuture;

public class i_2<T> extends CompletableFuture<T> {
}
