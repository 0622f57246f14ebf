// Stands for an obfuscated library name-to-value store; a gives the value of a name, or the fallback.
package W5;

import java.util.HashMap;
import java.util.Map;

public class k {
    private final Map<String, Object> values = new HashMap<>();

    public Object a(String name, Object fallback) {
        Object value = values.get(name);
        return value != null ? value : fallback;
    }
}
