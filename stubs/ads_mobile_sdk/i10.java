// Stand-in (SDK internals under an obfuscated name, called members only; written from the callers in app/ads5/ConfigApi.kt): a warning kind enum.
package ads_mobile_sdk;

public enum i10 {
    UNSPECIFIED, TAILORED_WARNING_CT_BASE, TAILORED_WARNING_CT, TAILORED_WARNING_CT_ACCOUNT_INFO,
    TAILORED_WARNING_SUSPICIOUS_BASE, TAILORED_WARNING_SUSPICIOUS
}
