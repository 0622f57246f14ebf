/*
 * Static helper that tests whether a double is a whole number by inspecting its exponent and
 * significand bits.
 */
package app.math;

import com.google.common.base.Preconditions;

public abstract class FloatMath
{
	public static final int NONE = 0;
	static {
		Math.log(2.0);
	}

	// True when the value is finite and has no fractional part.
	public static boolean hasShortMantissa(final double value) {
		// Infinity and NaN report exponent 1024 and so return false.
		if (Math.getExponent(value) <= 1023) {
			if (value != 0.0) {
				Preconditions.checkArgument(Math.getExponent(value) <= 1023, "not a normal value");
				final int exponent = Math.getExponent(value);
				final long mantissa = Double.doubleToRawLongBits(value) & 0xFFFFFFFFFFFFFL;
				// The significand, with the implicit leading bit restored for normal values, is
				// whole only if its trailing zeros cover all fractional bits. For 2.5, the
				// exponent is 1 and there are 50 trailing zeros, and 52-50=2>1, so false. For 3.0
				// there are 51 trailing zeros, and 1<=1, so true.
				if (52 - Long.numberOfTrailingZeros((exponent == -1023) ? (mantissa << 1) : (mantissa | 0x10000000000000L)) > Math.getExponent(value)) {
					return false;
				}
			}
			// Zero skips the bit test and counts as whole.
			return true;
		}
		return false;
	}
}
