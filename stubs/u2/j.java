// Stands for an obfuscated work-runtime type: Data, a work's key-value input, output or progress (library internals,
// called members only; written from the callers in app/work/remote/WorkManagerStub.java).
package u2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class j {
    private final Map<String, Object> values;

    public j(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Map<String, Object> getKeyValueMap() {
        return Collections.unmodifiableMap(values);
    }
}
