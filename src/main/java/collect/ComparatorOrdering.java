/*
 * Adapts a ValueComparator to the Ordering type by forwarding compare, equals, hashCode and
 * toString to the wrapped comparator.
 */
package collect;

import E1.ValueComparator;

import java.io.Serializable;

public final class ComparatorOrdering extends Ordering implements Serializable {
	public final ValueComparator comparator;

	public ComparatorOrdering(ValueComparator comparator) {
		super(0);
		this.comparator = comparator;
	}

	@Override
	public int compare(Object a, Object b) {
		return comparator.compare(a, b);
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		// Two orderings are equal exactly when their comparators are equal, which keeps equals
		// consistent with hashCode below.
		if (object instanceof ComparatorOrdering) {
			ComparatorOrdering that = (ComparatorOrdering) object;
			return this.comparator.equals(that.comparator);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return comparator.hashCode();
	}

	@Override
	public String toString() {
		return comparator.toString();
	}
}
