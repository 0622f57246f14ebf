// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): how strictly kotlin-reflect reports a nullability annotation; b is the level's text.
package Ya;

public enum ReportLevel {
    IGNORE("ignore"), WARN("warn"), STRICT("strict");

    public final String b;

    ReportLevel(String b) {
        this.b = b;
    }
}
