// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): kotlin-reflect's type flexibility.
package db;

public enum b_2 {
    INFLEXIBLE
}
