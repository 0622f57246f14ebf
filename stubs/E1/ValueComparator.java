// Stand-in for an R8-renamed Guava comparator (obfuscated library internals): only the member the project's code calls.
package E1;

import java.util.Comparator;

public interface ValueComparator extends Comparator<Object> {
}
