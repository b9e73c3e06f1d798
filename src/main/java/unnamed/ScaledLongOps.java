/*
 * TimeScale variant with a multiplier fixed at 100 and applied to the wrapped NumericValue.
 * scaledValue multiplies the raw value. combineScaled and multiplyChecked scale an amount before
 * handing it to value.combine along with an origin. equals and hashCode both use the value, the
 * type and the multiplier, so equal instances hash alike.
 */
package unnamed;

public final class ScaledLongOps extends TimeScale {
	private static final long serialVersionUID = -3205227092378684157L;

	public final int multiplier;

	public ScaledLongOps(NumericValue value, ChronoType unit) {
		super(value, unit);
		multiplier = 100;
	}

	@Override
	public final long scaledValue() {
		return value.getValue() * multiplier;
	}

	@Override
	public final long combineScaled(int count, long origin) {
		// The int count is widened before multiplying; any int times 100 fits in a long, so no
		// overflow check is done here.
		return value.combine(origin, (long)count*multiplier);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ScaledLongOps))
			return false;
		ScaledLongOps other = (ScaledLongOps) o;

		return value.equals(other.value) && getType() == other.getType() &&
				multiplier == other.multiplier;
	}

	@Override
	public final int hashCode() {
		long scale = multiplier;
		int result = (int) (scale ^ (scale>>>32));
		// Adds a bit picked by the unit's shift; getType must return a ChronoType.Unit or this
		// cast throws.
		result += 1 << (((ChronoType.Unit)getType()).shift);
		result += value.hashCode();
		return result;
	}

	@Override
	public final long multiplyChecked(long origin, long amount) {
		// With the multiplier fixed at 100, only the default branch runs. It detects overflow by
		// dividing back: 10^17 * 100 wraps past Long.MAX_VALUE, the quotient no longer equals the
		// amount, and the method throws.
		switch (multiplier) {
			case 0: amount = 0;
				break;
			case 1:
				break;
			case -1:
				if (amount==Long.MIN_VALUE)
					throw new ArithmeticException("Multiplication overflows a long: "+amount+" * "+multiplier);
				amount = -amount;
				break;
			default:
				long temp = amount * multiplier;
				if (temp/multiplier!=amount)
					throw new ArithmeticException("Multiplication overflows a long: "+amount+" * "+multiplier);
				amount = temp;
				break;
		}
		return value.combine(origin, amount);
	}

}
