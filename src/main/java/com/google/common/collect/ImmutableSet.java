/*
 * Builds immutable sets from arrays. chooseTableSize picks a power-of-two hash table sized for a
 * 0.7 load factor, and q removes duplicates through that table by linear probing, then returns the
 * empty, singleton or regular form. copyOf clones its argument before passing it to q, because q
 * rewrites the array in place. Equality compares as a Set after a hash-code shortcut, asList is
 * built once and cached, and serialization writes the element array and rebuilds it through
 * copyOf.
 */
package com.google.common.collect;

import country.CountryUtils;
import support.EventTracker;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public static final int c;
    /**
     * Cache filled by the first asList call and returned on every later call; it is transient
     * because writeReplace sends only the elements.
     */
    public transient ImmutableList<E> b;

    static {
        c = 0;
    }

    /**
     * Returns the smallest power of two at or above the size (highestOneBit(max - 1) << 1),
     * doubled until 70% of it reaches the size; sizes below 2 count as 2. For example, 5 gives 8
     * because 5.6 ≥ 5, and 6 gives 16. Sizes from 751619276 up get the cap 1073741824, and sizes
     * of 1073741824 or more throw.
     */
    public static int chooseTableSize(int setSize) {
        boolean inRange = true;
        int max = Math.max(setSize, 2);
        if (max >= 751619276) {
            if (max >= 1073741824) {
                inRange = false;
            }
            if (!inRange) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        int tableSize = Integer.highestOneBit(max - 1) << 1;
        while (((double) tableSize) * 0.7d < ((double) max)) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /**
     * Uses only the first n slots of elements and overwrites them: each new distinct element moves
     * down to index uniques, and slots from uniques to n are then nulled. A null element throws
     * with its index. A duplicate is found by probing from the smeared hash, one slot at a time,
     * until an empty or equal slot. hashCodeSum adds the hash of distinct elements only.
     */
    public static <E> ImmutableSet<E> q(int n, Object... elements) {
        Object single;
        boolean shrink;
        Object[] uniqueElements;
        if (n == 0) {
            return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
        }
        if (n != 1) {
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCodeSum = 0;
            int uniques = 0;
            for (int index = 0; index < n; index++) {
                Object element = elements[index];
                if (element != null) {
                    int hashCode = element.hashCode();
                    int probe = CountryUtils.smear(hashCode);
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniques] = element;
                            table[slot] = element;
                            uniques++;
                            hashCodeSum += hashCode;
                            break;
                        } else if (existing.equals(element)) {
                            break;
                        } else {
                            probe++;
                        }
                    }
                } else {
                    throw new NullPointerException(EventTracker.messageAt("at index ", index));
                }
            }
            Arrays.fill(elements, uniques, n, (Object) null);
            if (uniques == 1) {
                single = elements[0];
                return new SingletonImmutableSet<>((E) single, hashCodeSum);
            } else if (chooseTableSize(uniques) < tableSize / 2) {
                return q(uniques, elements);
            } else {
                int length = elements.length;
                // Trims the array only when distinct elements fill under three quarters of it. For
                // length 8 the limit is 4 + 2 = 6, so 5 distinct elements get a copy and 6 reuse
                // the array.
                if (uniques < (length >> 1) + (length >> 2)) {
                    shrink = true;
                } else {
                    shrink = false;
                }
                if (shrink) {
                    uniqueElements = Arrays.copyOf(elements, uniques);
                } else {
                    uniqueElements = elements;
                }
                return new RegularImmutableSet<>(uniqueElements, hashCodeSum, table, mask, uniques);
            }
        } else {
            single = elements[0];
            return new SingletonImmutableSet<>((E) single);
        }
    }

    public static <E> ImmutableSet<E> copyOf(E[] elements) {
        int length = elements.length;
        if (length == 0) {
            return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
        }
        if (length != 1) {
            return q(elements.length, (Object[]) elements.clone());
        }
        return new SingletonImmutableSet<>(elements[0]);
    }

    @Override
    public ImmutableList<E> asList() {
        ImmutableList<E> immutableList = this.b;
        if (immutableList != null) {
            return immutableList;
        }
        ImmutableList<E> createAsList = createAsList();
        this.b = createAsList;
        return createAsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two regular sets with different hash codes cannot be equal, so that case returns before
        // any element is looked up.
        if ((obj instanceof ImmutableSet) && v() && ((ImmutableSet) obj).v() && hashCode() != obj.hashCode()) {
            return false;
        }
        boolean same = false;
        if (this == obj) {
            same = true;
        }
        if (same) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // Equal size plus containing every element of the other set means equal. A lookup that
        // throws NullPointerException or ClassCastException gives false instead of propagating.
        try {
            if (size() != set.size() || !containsAll(set)) {
                return false;
            }
            return true;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public Iterator iterator() {
        return n_3();
    }

    public ImmutableList<E> createAsList() {
        Object[] array = toArray();
        ImmutableList.b_2 builder = ImmutableList.b;
        return ImmutableList.p(array.length, array);
    }

    public boolean v() {
        return this instanceof RegularImmutableSet;
    }

    /**
     * Serialized replacement for the set; readResolve turns the element array back into a set
     * through copyOf, which clones it and removes duplicates again.
     */
    public static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        public final Object[] elements;

        public SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        public Object readResolve() {
            return ImmutableSet.copyOf(this.elements);
        }
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(toArray());
    }
}
