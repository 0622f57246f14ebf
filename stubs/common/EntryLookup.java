// Stand-in for a library's cache lookup (renamed; only named by SwitchingFunction case 2, which
// nothing creates): no members are called.
package common;

public interface EntryLookup {
}
