package delegates;

import reflection.Property;

/**
 * Adds a setter to the read-only delegate contract.
 */
public interface PropertyWriter extends PropertyReader {
  void setValue(Object thisRef, Property property, Object value);
}
