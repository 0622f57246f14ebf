// Stand-in for a library's cache entry (renamed; only named by SwitchingFunction case 2, which
// nothing creates): no members are called.
package entries;

public class CacheEntry {
}
