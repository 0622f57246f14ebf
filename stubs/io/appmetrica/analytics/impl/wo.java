// Stand-in for io.appmetrica.analytics.impl.wo (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class wo {
    public static org.json.JSONObject a(org.json.JSONObject json, org.json.JSONObject other) { return null; }
}
