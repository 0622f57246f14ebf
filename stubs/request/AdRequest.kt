// Stand-in for the next-gen Google Mobile Ads SDK's internal ad request under a renamed package (obfuscated SDK internals,
// not served): only the members the project's code calls.
package request

class AdRequest
