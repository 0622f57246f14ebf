// Stand-in for kotlin-reflect's UnwrappedType under renamed names (obfuscated library internals): only what the project's code calls.
package types

interface SecondSessionBannerPlan : BannerSession
