// Stand-in for the next-gen Google Mobile Ads SDK's base ad type (obfuscated SDK internals, not served): only the members the project's code calls.
package adcore;

public interface AdBase {
    AdResponseInfo getResponseInfo();
}
