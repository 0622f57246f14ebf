// Stand-in for an R8-renamed duration holder (obfuscated library internals, not served): a span in milliseconds, read as b.
package Rb

class a_2(@JvmField val b: Long)
