// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (B4.j, not served): the base ad response a native response extends; holds what it passes up.
package B4;

import android.os.Bundle;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class j extends adcore.AdResponseBase {
    public j(String id, LinkedHashSet keySet, String label, LinkedHashMap valueMap, Bundle extras,
             HashSet includedSet, HashSet excludedSet, Map properties, String source) {
        super(id, keySet, label, valueMap, extras, includedSet, excludedSet, properties, source);
    }
}
