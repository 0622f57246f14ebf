// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a type to read JSON as (see json.JsonHelper).
package reflect;

public class TypeReference<T> {
    public final Class<T> type;

    public TypeReference(Class<T> type) {
        this.type = type;
    }
}
