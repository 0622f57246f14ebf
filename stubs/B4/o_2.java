// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (B4.o_2, not served): a base ad request; h holds the network extras by adapter class name.
package B4;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final Map<String, Object> h = new HashMap<>();
}
