// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Yandex Mobile Ads SDK internal type callers only cast to and pass on.
package yads;

public class zn1 {

}
