// Stand-in for kotlinx.serialization-json's JsonElement under its renamed name (only passed along by
// SwitchingFunction cases 22 and 23).
package jsontree

open class Node
