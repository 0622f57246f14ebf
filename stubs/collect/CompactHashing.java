// Stand-in for Guava's Iterables helpers and Guava's CompactHashing (hash-table helpers of CompactHashSet) under a relocated name
// (collect.CompactHashing; Guava is not on the class path): only the members the project's code uses.
package collect;

import java.util.List;
import java.util.NoSuchElementException;

public final class CompactHashing {
    /** The last element of a list (Guava's Iterables.getLast); throws on an empty list. */
    public static Object getLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }

    private static final int MIN_HASH_TABLE_SIZE = 4;
    private static final int MAX_POWER_OF_TWO = 1 << 30;
    private static final int BYTE_MAX_SIZE = 1 << 8;
    private static final int BYTE_MASK = (1 << 8) - 1;
    private static final int SHORT_MAX_SIZE = 1 << 16;
    private static final int SHORT_MASK = (1 << 16) - 1;

    /** Guava's Hashing.smear of the element's hash code (0 for null). */
    public static int smearedHash(Object o) {
        int hashCode = o == null ? 0 : o.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** Power-of-two bucket count for the expected size (at least 4), as Hashing.closedTableSize with load factor 1. */
    public static int tableSize(int expectedSize) {
        int expectedEntries = Math.max(expectedSize + 1, 2);
        int tableSize = Integer.highestOneBit(expectedEntries);
        if (expectedEntries > tableSize) {
            tableSize <<= 1;
            tableSize = tableSize > 0 ? tableSize : MAX_POWER_OF_TWO;
        }
        return Math.max(MIN_HASH_TABLE_SIZE, tableSize);
    }

    /** A byte[], short[] or int[] table, the smallest type that can hold indexes up to the bucket count. */
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > MAX_POWER_OF_TWO || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= BYTE_MAX_SIZE) {
            return new byte[buckets];
        } else if (buckets <= SHORT_MAX_SIZE) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & BYTE_MASK;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & SHORT_MASK;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /** Grows small tables four times and larger ones twice. */
    public static int newCapacity(int mask) {
        return ((mask < 32) ? 4 : 2) * (mask + 1);
    }

    /** The bits of prefix above the mask joined with the bits of suffix under it. */
    public static int maskCombine(int prefix, int suffix, int mask) {
        return (prefix & ~mask) | (suffix & mask);
    }

    /**
     * Unlinks the entry for key (and value, when values is given) from its bucket chain; returns its index, or -1 when
     * absent.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = smearedHash(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix
                    && java.util.Objects.equals(key, keys[entryIndex])
                    && (values == null || java.util.Objects.equals(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
