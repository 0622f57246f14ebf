/*
 * Joins Member with ComposeContext and adds no methods.
 */
package compose.stability;

import model.Member;

public interface ComposeStabilityModel extends Member, ComposeContext {
}
