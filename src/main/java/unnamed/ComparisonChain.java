/*
 * Builds a sort order from several keys in priority order: start from EQUAL, chain compare calls,
 * then read getResult. While every key so far has been equal, the chain stays on the EqualChain
 * singleton; the first unequal key returns LESS or GREATER. A SignResult ignores all later calls,
 * so lower-priority keys are never looked at. For example, EQUAL.compareInt(3, 3).compareInt(1,
 * 2).compareInt(9, 0).getResult() gives -1. All three states are shared, immutable singletons.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import java.util.Comparator;

public abstract class ComparisonChain {
    /**
     * The only EqualChain instance; it is the start of every chain, and its getResult returns 0.
     */
    public static final ComparisonChain EQUAL = new EqualChain();
    public static final SignResult LESS = new SignResult(-1);
    public static final SignResult GREATER = new SignResult(1);

    public abstract ComparisonChain compare(@NullableDecl Object left, @NullableDecl Object right, Comparator comparator);

    public abstract ComparisonChain compareFalseFirst(boolean left, boolean right);

    public abstract ComparisonChain compareInt(int left, int right);

    public abstract ComparisonChain compareLong(long left, long right);

    public abstract ComparisonChain compareTrueFirst(boolean left, boolean right);

    public abstract int getResult();

    /* Chain state while every comparison so far was equal; the first non-zero result decides. */
    public static class EqualChain extends ComparisonChain {
        /**
         * Keeps only the sign, so a comparator returning -7 gives LESS, and getResult returns -1.
         */
        public static ComparisonChain forSign(int i) {
            if (i < 0) {
                return LESS;
            }
            return i > 0 ? GREATER : EQUAL;
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareFalseFirst(boolean left, boolean right) {
            // False sorts before true: left false and right true give -1.
            return forSign(right == left ? 0 : left ? 1 : -1);
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compare(@NullableDecl Object left, @NullableDecl Object right, Comparator comparator) {
            return forSign(comparator.compare(left, right));
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareInt(int left, int right) {
            // Compares explicitly instead of subtracting, because left - right overflows; for example,
            // MIN_VALUE - 1 would report GREATER.
            return forSign(left < right ? -1 : left > right ? 1 : 0);
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareLong(long left, long right) {
            return forSign(left < right ? -1 : left > right ? 1 : 0);
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareTrueFirst(boolean left, boolean right) {
            // True sorts first: left true and right false give -1, because right is false.
            return forSign(left == right ? 0 : right ? 1 : -1);
        }

        @Override // unnamed.ComparisonChain
        public final int getResult() {
            return 0;
        }
    }

    /**
     * The settled state of a chain: a SignResult returns itself without reading its arguments.
     */
    public static final class SignResult extends ComparisonChain {
        public final int value;

        public SignResult(int i) {
            this.value = i;
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareFalseFirst(boolean left, boolean right) {
            return this;
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compare(@NullableDecl Object left, @NullableDecl Object right, @NullableDecl Comparator comparator) {
            // The comparator is not called here, so later keys cost nothing once the order is
            // decided.
            return this;
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareInt(int left, int right) {
            return this;
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareLong(long left, long right) {
            return this;
        }

        @Override // unnamed.ComparisonChain
        public final ComparisonChain compareTrueFirst(boolean left, boolean right) {
            return this;
        }

        @Override // unnamed.ComparisonChain
        public final int getResult() {
            return this.value;
        }
    }
}
