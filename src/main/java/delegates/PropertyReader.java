package delegates;

import reflection.Property;

/**
 * Read side of a delegated property, keyed by owner and property.
 */
public interface PropertyReader {
  Object getValue(Object thisRef, Property property);
}
