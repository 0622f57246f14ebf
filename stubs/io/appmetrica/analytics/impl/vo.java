// Stand-in for io.appmetrica.analytics.impl.vo (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class vo {
    public static org.json.JSONObject a(org.json.JSONObject json, org.json.JSONObject other) { return null; }
}
