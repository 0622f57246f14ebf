// Stand-in for the next-gen Google Mobile Ads SDK's adapter configuration status (SDK internals under this package, not served): only named by the project's code.
package app.signals

class ConfigurationStatus
