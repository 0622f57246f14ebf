// Stand-in for Play Integrity's internal service-provider interface (obfuscated SDK internals, not
// served): only the member util.NetUtils implements.
package integrity

interface Provider {
    fun createIntegrityService(): Any
}
