/*
 * Three values: STABLE, plus the two unstable kinds FIR_UNSTABLE and IR_UNSTABLE.
 */
package compose.stability;

public enum StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
