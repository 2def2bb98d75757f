/*
 * Creates an ArrayList filled with the given elements, with spare capacity reserved for later
 * additions.
 */
package com.google.common.collect;

import support.ArgChecks;

import java.util.ArrayList;
import java.util.Collections;

public final class Lists {
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        int length = elements.length;
        ArgChecks.checkNonnegative(length, "arraySize");
        // Adds 5 plus 10% to the length, computed as a long and clamped to int range; 20 elements
        // give room for 27.
        long capacity = ((long) length) + 5 + ((long) (length / 10));
        ArrayList<E> arrayList = new ArrayList<>(capacity > 2147483647L ? Integer.MAX_VALUE : capacity < -2147483648L ? Integer.MIN_VALUE : (int) capacity);
        Collections.addAll(arrayList, elements);
        return arrayList;
    }
}
