// Stand-in for a library's cache-entry mapping (renamed; only built by SwitchingFunction case 2,
// which nothing creates): holds what it is built with.
package common;

import entries.CacheEntry;

public final class EntryMapping {
    public final int kind;
    public final EntryLookup lookup;
    public final CacheEntry entry;

    public EntryMapping(int kind, EntryLookup lookup, CacheEntry entry) {
        this.kind = kind;
        this.lookup = lookup;
        this.entry = entry;
    }
}
