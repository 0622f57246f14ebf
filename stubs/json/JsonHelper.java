// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a JSON reader; it hands on to Gson.
package json;

public class JsonHelper {
    public <T> T fromJson(String json, reflect.TypeReference<T> type) {
        return new com.google.gson.Gson().fromJson(json, type.type);
    }
}
