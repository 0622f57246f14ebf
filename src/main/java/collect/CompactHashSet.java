package collect;

import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Set that keeps its elements densely, in insertion order, in parallel arrays indexed by a
 * separate hash table. Once any bucket chain grows too long, it switches to a LinkedHashSet held
 * in the table field.
 */
public final class CompactHashSet<E> extends AbstractSet<E>
		implements Serializable {
	
	/**
	 * Holds either the compact hash table or, after conversion, the backing Set. A table slot
	 * stores an entry index plus one, so zero means an empty bucket. Null means nothing is
	 * allocated yet.
	 */
	public transient Object table;
	/**
	 * Each entry packs the hash bits above the table mask together with the next entry's index
	 * plus one in the bits under the mask. Zero ends the chain. Slots at or beyond elementCount
	 * stay zero.
	 */
	public transient int[] entries;
	public transient Object[] elements;
	// Low 5 bits hold the log2 of the hash table size; the upper bits count modifications.
	public transient int modCount;
	public transient int elementCount;

	/**
	 * Creates an empty {@code CompactHashSet} instance.
	 */
	public static <E> CompactHashSet<E> create() {
		CompactHashSet<E> set = new CompactHashSet<>();
		set.modCount = Ints.constrainToRange(3, 1, Ints.MAX_POWER_OF_TWO - 1);
		return set;
	}

	@SuppressWarnings("unchecked")
	public Set<E> backingSet() {
		Object table = this.table;
		return (table instanceof Set) ? (Set<E>) table : null;
	}

	public boolean isUninitialized() {
		return table == null;
	}

	@Override
	public boolean add(E object) {
		if (isUninitialized()) {
			vc.ThemeAttrColors.checkState(isUninitialized(), "Arrays already allocated");
			// While the set is uninitialized, modCount carries the requested capacity rather than
			// the table bits.
			int expectedSize = modCount;
			int buckets = CompactHashing.tableSize(expectedSize);
			table = CompactHashing.createTable(buckets);
			setHashPrefix(buckets - 1);
			entries = new int[expectedSize];
			elements = new Object[expectedSize];
		}

		Set<E> delegate = backingSet();
		if (delegate != null) {
			return delegate.add(object);
		}
		int[] entries = getEntries();
		Object[] elements = getElements();

		int newEntryIndex = this.elementCount; // current size, and pointer to the entry to be appended
		int newSize = newEntryIndex + 1;
		int hash = CompactHashing.smearedHash(object);
		int mask = hashTableMask();
		int tableIndex = hash & mask;
		int next = CompactHashing.tableGet(tableIndex, java.util.Objects.requireNonNull(table));
		if (next == 0) { // empty bucket
			// A next pointer must fit under the mask. When newSize would exceed it, the table
			// grows first and the new entry is linked during the rehash.
			if (newSize > mask) {
				// Resize and add new entry
				mask = resizeTable(mask, CompactHashing.newCapacity(mask), hash, newEntryIndex);
			} else {
				CompactHashing.tableSet(tableIndex, newSize, java.util.Objects.requireNonNull(table));
			}
		} else {
			// This equals ~mask. Comparing only the stored high hash bits skips most equals calls.
			int hashPrefix = mask ^ 0xFFFFFFFF;
			int hashSuffix = hash & hashPrefix;
			int bucketLength = 0;
			boolean found = false;
			int entryIndex;
			int entry;
			while (true) {
				entryIndex = next - 1;
				entry = entries[entryIndex];
				if ((entry & hashPrefix) == hashSuffix && o5.Equality.equal(object, elements[entryIndex])) {
					found = true;
					break;
				}
				next = entry & mask;
				bucketLength++;
				if (next == 0) {
					break;
				}
			}
			if (found) {
				return false;
			}

			// bucketLength counts every entry already in the chain, so conversion happens when a
			// tenth element lands in one bucket.
			if (bucketLength >= 9) {
				// The bucket we got put into is beyond our acceptable Bucket length, convert to backing set
				Set<E> newBackingSet = new LinkedHashSet<>(mask + 1, 1.0f);
				// Copy the existing elements in insertion order
				int index = isEmpty() ? -1 : 0;
				while (index >= 0) {
					newBackingSet.add(elementData(index));
					index++;
					if (index >= this.elementCount) {
						index = -1;
					}
				}
				// From here on every operation forwards to the delegate, and entries and elements
				// are dropped.
				this.table = newBackingSet;
				this.entries = null;
				this.elements = null;
				incrementModCount();
				return newBackingSet.add(object);
			} else {
				if (newSize > mask) {
					mask = resizeTable(mask, CompactHashing.newCapacity(mask), hash, newEntryIndex);
				} else {
					// Appends the new entry at the tail by pointing the last entry's next at
					// newSize.
					entries[entryIndex] = CompactHashing.maskCombine(entry, newSize, mask);
				}
			}
		}
		// Must run before insert so that the arrays have a slot at newEntryIndex.
		resizeMeMaybe(newSize);
		insert(newEntryIndex, object, hash, mask);
		this.elementCount = newSize;
		incrementModCount();
		return true;
	}

	/** Grows the entry arrays when they cannot hold {@code newSize} entries. */
	private void resizeMeMaybe(int newSize) {
		int entriesSize = getEntries().length;
		if (newSize > entriesSize) {
			// Grows by half, by at least one, forced odd and capped. For example, 4 becomes 7 and
			// 0 becomes 1. At the cap newCapacity equals entriesSize, so nothing is copied.
			int newCapacity = Math.min(1073741823, (Math.max(1, entriesSize >>> 1) + entriesSize) | 1);
			if (newCapacity != entriesSize) {
				this.entries = Arrays.copyOf(getEntries(), newCapacity);
				this.elements = Arrays.copyOf(getElements(), newCapacity);
			}
		}
	}

	public int[] getEntries() {
		return java.util.Objects.requireNonNull(entries);
	}

	/**
	 * Handles the insertion of a single entry into this table.
	 *
	 * @param entryIndex the index of the entry being inserted
	 * @param object the object being inserted
	 * @param hash the smeared hash of the object
	 * @param mask the mask for relevant hash bits
	 */
	private void insert(
			int entryIndex, E object, int hash, int mask) {
		int[] entries = getEntries();
		entries[entryIndex] = CompactHashing.maskCombine(
				hash, 0, mask);
		getElements()[entryIndex] = object;
	}

	/** Resizes the backing table to be a power of two with the given number of buckets. */
	public int resizeTable(int oldMask, int newSize, int targetHash, int targetEntryIndex) {
		Object newTable = CompactHashing.createTable(newSize);
		int newMask = newSize - 1;
		// The new entry becomes the bucket head first. Rehashed entries are pushed in front of it,
		// so it ends up last, and insert then writes its next as zero.
		if (targetEntryIndex != 0) {
			// Add target first; it must be last in the chain because its entry hasn't yet been created
			CompactHashing.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
		}
		Object oldTable = java.util.Objects.requireNonNull(table);
		int[] entries = getEntries();

		// Loop over `oldMask + 1` to consider the first `oldSize` buckets, some of which may be  unused
		for (int oldNext = 0; oldNext <= oldMask; oldNext++) {
			int oldTableIndex = oldNext;
			int oldNextEntry = CompactHashing.tableGet(oldTableIndex, oldTable);
			while (oldNextEntry != 0) {
				int entryIndex = oldNextEntry - 1;
				// For oldMask 7 and bucket 5, the bits above 7 come from the entry and the low
				// three bits are 5.
				int oldEntry = entries[entryIndex];

				// Rebuild the full 32-bit hash from the prefix bits and stored hash bits
				int hash = (oldEntry & ~oldMask) | oldNext;

				// Recalculate the next pointer for the entry, after resizing
				int tableIndex = hash & newMask;
				int nextEntryIndex = CompactHashing.tableGet(tableIndex, newTable);
				CompactHashing.tableSet(tableIndex, oldNextEntry, newTable);

				// Link the entry in front of the new bucket's previous head
				entries[entryIndex] = CompactHashing.maskCombine(hash, nextEntryIndex, newMask);
				// Follows the old link, which was read before the entry was rewritten.
				oldNextEntry = oldEntry & oldMask;
			}
		}
		this.table = newTable;
		setHashPrefix(newMask);
		return newMask;
	}

	@Override
	public Iterator<E> iterator() {
		Set<E> delegate = backingSet();
		if (delegate != null) {
			return delegate.iterator();
		}
		return new CompactHashSetIterator(this);
	}

	@SuppressWarnings("unchecked")
	private E elementData(int index) {
		return (E) getElements()[index];
	}

	@Override
	public int size() {
		Set<E> delegate = backingSet();
		return (delegate != null) ? delegate.size() : elementCount;
	}

	@Override
	public boolean isEmpty() {
		return size() == 0;
	}

	@Override
	public boolean contains(Object object) {
		if (isUninitialized()) {
			return false;
		}
		Set<E> delegate = backingSet();
		if (delegate != null) {
			return delegate.contains(object);
		}
		int hash = CompactHashing.smearedHash(object);
		int mask = hashTableMask();
		int next = CompactHashing.tableGet(hash & mask, java.util.Objects.requireNonNull(table));
		if (next == 0) {
			return false;
		}
		int hashPrefix = mask ^ 0xFFFFFFFF;
		int hashSuffix = hash & hashPrefix;
		do {
			int entryIndex = next - 1;
			int entry = getEntries()[entryIndex];
			if ((entry & hashPrefix) == hashSuffix && o5.Equality.equal(object, elementData(entryIndex))) {
				return true;
			}
			next = entry & mask;
		} while (next != 0);
		return false;
	}

	@Override
	public boolean remove(Object object) {
		if (isUninitialized()) {
			return false;
		}
		Set<E> delegate = backingSet();
		if (delegate != null) {
			return delegate.remove(object);
		}
		int mask = hashTableMask();
		Object table = java.util.Objects.requireNonNull(this.table);
		int[] entries = getEntries();
		Object[] elements = getElements();

		int index = CompactHashing.remove(object, null, mask, table, entries, elements, null);
		if (index == -1) {
			return false;
		} else {
			int next;

			// size() still returns the old count here, so newLast is the last occupied slot. That
			// entry is moved into the gap to keep the arrays dense.
			int newLast = size() - 1;
			if (index < newLast) {
				Object objectToMove = elements[newLast];
				elements[index] = objectToMove;
				elements[newLast] = null;

				// Move the last entry into the freed slot
				int nextIndex = entries[newLast];
				entries[index] = nextIndex;
				entries[newLast] = 0;

				// Find the bucket that holds the moved entry
				int movedHash = CompactHashing.smearedHash(objectToMove);
				int tableIndex = movedHash & mask;
				next = CompactHashing.tableGet(tableIndex, table);
				// Exactly one link points at the moved entry: either the bucket head or its
				// predecessor in the chain. That link is redirected to index + 1.
				if (next == newLast + 1) {
					// The list was pointing to `newLast`; make it point to index instead.
					CompactHashing.tableSet(tableIndex, index + 1, table);
				} else {
					int entryIndex;
					int entry;
					do {
						entryIndex = next - 1;
						entry = entries[entryIndex];
						next = entry & mask;
					} while (next != newLast + 1);

					// Make `entryIndex`'s next point to index.
					entries[entryIndex] = CompactHashing.maskCombine(entry, index + 1, mask);
				}
			} else {
				elements[index] = null;
				entries[index] = 0;
			}
			elementCount--;
			incrementModCount();
			return true;
		}
	}

	private void incrementModCount() {
		// Adding 32 leaves the low 5 table bits unchanged.
		modCount += 32;
	}

	private void setHashPrefix(int mask) {
		// A mask of 15 gives 4 bits, and hashTableMask rebuilds 15 from them.
		int hashTableBits = 32 - Integer.numberOfLeadingZeros(mask);
		modCount = CompactHashing.maskCombine(modCount, hashTableBits, (1 << 5) - 1);
	}

	private int hashTableMask() {
		return (1 << (modCount & 31)) - 1;
	}

	@Override
	public void clear() {
		if (isUninitialized()) {
			return;
		}
		incrementModCount();
		Set<E> delegate = backingSet();
		// Drops the delegate and returns to the uninitialized state, so the next add allocates
		// compact arrays again.
		if (delegate != null) {
			modCount = Ints.constrainToRange(size(), 3, Ints.MAX_POWER_OF_TWO - 1);
			delegate.clear();
			this.table = null;
			elementCount = 0;
		} else {
			// Only the first elementCount slots can be non-zero.
			Arrays.fill(getElements(), 0, elementCount, null);
			Object table = java.util.Objects.requireNonNull(this.table);
			// The table can be a byte[], short[] or int[]. Zeroing it marks every bucket empty.
			if (table instanceof byte[]) {
				Arrays.fill((byte[]) table, (byte) 0);
			} else if (table instanceof short[]) {
				Arrays.fill((short[]) table, (short) 0);
			} else {
				Arrays.fill((int[]) table, 0);
			}
			Arrays.fill(getEntries(), 0, elementCount, 0);
			elementCount = 0;
		}
	}

	@Override
	public Object[] toArray() {
		if (isUninitialized()) {
			return new Object[0];
		} else {
			Set<E> delegate = backingSet();
			return (delegate != null)
					? delegate.toArray()
					: Arrays.copyOf(getElements(), elementCount);
		}
	}

	@Override
	public <T> T[] toArray(T[] a) {
		if (isUninitialized()) {
			if (a.length > 0) {
				// An empty set still marks the end of the caller's array.
				a[0] = null;
			}
			return a;
		} else {
			Set<E> delegate = backingSet();
			if (delegate != null) {
				return delegate.toArray(a);
			}
			Object[] elements = getElements();
			int size = elementCount;
			vc.ThemeAttrColors.checkPositionIndexes(0, size, elements.length);
			if (a.length < size) {
				if (a.length != 0) {
					// Arrays.copyOf keeps the runtime component type of a.
					a = Arrays.copyOf(a, 0);
				}
				a = Arrays.copyOf(a, size);
			} else if (a.length > size) {
				// Marks the end of the elements when the caller's array is larger, as
				// Collection.toArray specifies.
				a[size] = null;
			}
			System.arraycopy(elements, 0, a, 0, size);
			return a;
		}
	}

	public Object[] getElements() {
		return Objects.requireNonNull(elements);
	}
	
}
