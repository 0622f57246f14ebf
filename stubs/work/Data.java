// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's Data under a relocated name: string values by key; EMPTY has none.
package work;

public final class Data {
    public static final Data EMPTY = new Data(java.util.Collections.emptyMap());

    private final java.util.Map<String, Object> values;

    public Data(java.util.Map<String, ?> values) { this.values = new java.util.HashMap<>(values); }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
