/*
 * A single operation that returns whatever the request configuration resolves to, possibly null.
 */
package config

import ads.config.AdRequestConfig

/** Fetches what an ad request configuration asks for (SwitchingFunction case 9). */
interface ConfigLoader {
    fun fetch(config: AdRequestConfig): Any?
}
