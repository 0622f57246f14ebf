// Stand-in for the next-gen Google Mobile Ads SDK's internal-URL WebView client (SDK internals under this package, not served): only named by the project's code.
package ads.util

interface InternalUrlHandler
