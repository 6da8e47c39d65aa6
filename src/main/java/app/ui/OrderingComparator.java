/*
 * Supplies four comparators chosen by kind. Kind 0 compares values looked up in a KeyIndex. Kind 1
 * uses a delegate comparator and breaks ties by node order. Kind 2 uses a delegate
 * OrderingComparator and breaks ties by entry id. Any other kind orders Rationals by how close
 * each is to a target ratio.
 */
package app.ui;

import android.util.Rational;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public OrderingComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                indexing.KeyIndex keyIndex = (indexing.KeyIndex) this.delegate;
                return util.Comparisons.compareNullable(keyIndex.valueAt(((Number) first).longValue()), keyIndex.valueAt(((Number) second).longValue()));
            case 1:
                int compare = ((Comparator) this.delegate).compare(first, second);
                return compare == 0 ? node.UiNode.ORDER.compare(((semantics.SemanticsEntry) first).node, ((semantics.SemanticsEntry) second).node) : compare;
            case 2:
                int outerCompare = ((OrderingComparator) this.delegate).compare(first, second);
                return outerCompare == 0 ? util.Comparisons.compareNullable(Integer.valueOf(((semantics.SemanticsEntry) first).id), Integer.valueOf(((semantics.SemanticsEntry) second).id)) : outerCompare;
            default:
                // Ratios closer to the target ratio sort first
                Rational firstRational = (Rational) first;
                Rational secondRational = (Rational) second;
                Rational targetRational = (Rational) this.delegate;
                float firstValue = firstRational.floatValue();
                float targetValue = targetRational.floatValue();
                // Closeness is the smaller value divided by the larger, so it lies in (0, 1] for
                // positive ratios. With target 4/3, a 4/3 ratio scores 1.0, 1/1 scores 0.75 and
                // 16/9 scores 0.75.
                float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
                float secondValue = secondRational.floatValue();
                float secondTarget = targetRational.floatValue();
                // Second's closeness is compared against first's, which reverses the usual order
                // so that higher closeness sorts earlier.
                return Float.compare(secondValue > secondTarget ? secondTarget / secondValue : secondValue / secondTarget, firstCloseness);
        }
    }

    /**
     * Kind-1 constructor. When comparator reports a tie, the two objects are cast to
     * SemanticsEntry for node order, so only such entries may be compared on a tie.
     */
    public OrderingComparator(Comparator comparator) {
        this.kind = 1;
        this.delegate = comparator;
    }
}
