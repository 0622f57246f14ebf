// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): a next-gen Google Mobile Ads SDK internals, not served type a lazy provider hands out; callers only cast to it.
package ads_mobile_sdk;

public class fi {

}
