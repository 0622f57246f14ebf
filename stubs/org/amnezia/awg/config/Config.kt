// Stand-in for the AmneziaWG tunnel library's parsed tunnel configuration (device-level library,
// not served here): reads the [Interface] and [Peer] sections of a wg-quick style text.
package org.amnezia.awg.config

import java.io.BufferedReader
import tunnel.Peer

class Config private constructor(
    val interfaceSection: Map<String, String>,
    @JvmField val peers: List<Peer>
) {
    companion object {
        /** Throws IllegalArgumentException for a text without an interface private key or a peer. */
        @JvmStatic
        fun parse(reader: BufferedReader): Config {
            var iface: MutableMap<String, String>? = null
            val peers = ArrayList<MutableMap<String, String>>()
            var current: MutableMap<String, String>? = null
            for (raw in reader.lineSequence()) {
                val line = raw.substringBefore('#').trim()
                if (line.isEmpty()) continue
                when {
                    line.equals("[Interface]", ignoreCase = true) -> {
                        iface = LinkedHashMap(); current = iface
                    }
                    line.equals("[Peer]", ignoreCase = true) -> {
                        current = LinkedHashMap<String, String>().also { peers.add(it) }
                    }
                    line.contains('=') && current != null ->
                        current[line.substringBefore('=').trim().lowercase()] = line.substringAfter('=').trim()
                    else -> throw IllegalArgumentException("unexpected line: $line")
                }
            }
            // Errors throw IllegalArgumentException here, not the library's BadConfigException;
            // keys are only checked as non-empty, and a text with no peer is refused, which the
            // library accepts.
            require(iface != null && !iface["privatekey"].isNullOrEmpty()) { "interface has no private key" }
            require(peers.isNotEmpty() && peers.all { !it["publickey"].isNullOrEmpty() }) { "no peer with a public key" }
            return Config(iface, peers.map { Peer(it) })
        }
    }
}
