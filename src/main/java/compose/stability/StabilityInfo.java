/*
 * Subtype of Element that declares no members of its own.
 */
package compose.stability;

import model.Element;

public interface StabilityInfo extends Element {
}
