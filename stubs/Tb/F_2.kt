// Stand-in for kotlinx.coroutines' CoroutineScope under its R8-renamed name (obfuscated library internals): a CoroutineScope.
package Tb

interface F_2 : kotlinx.coroutines.CoroutineScope
