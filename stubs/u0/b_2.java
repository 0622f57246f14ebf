// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): an interface of the lifecycle view-model library; no member is called.
package u0;

public interface b_2 {
}
