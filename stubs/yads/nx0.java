// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java and app/transfer/DispatchAdapter.kt): a Yandex Mobile Ads SDK internal type callers only cast to and pass on.
package yads;

public class nx0 {

}
