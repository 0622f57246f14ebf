/*
 * Holds a lazily built value chosen by index.
 */
package app.adapter

import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds a value made on first use; the index passed in tells which: 6 is the counter CountingMutexFlow reads and
 * increments.
 */
class AtomicCounterHolder(val index: Int) {
    /**
     * lazy is synchronized by default, so concurrent first reads share one AtomicInteger; an
     * unknown index throws on first read, not at construction.
     */
    val value: Any by lazy {
        when (index) {
            6 -> AtomicInteger(0)
            else -> throw IllegalArgumentException("AtomicCounterHolder has no value $index")
        }
    }
}
