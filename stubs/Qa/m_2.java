// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): Kotlin's annotation retentions as kotlin-reflect maps Java's onto them.
package Qa;

public enum m_2 {
    RUNTIME, BINARY, SOURCE
}
