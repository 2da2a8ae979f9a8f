/*
 * Stand-in for the framework's Tuple (the framework is not to be had here): a pair of values.
 */
package de.fhdw.wtf.persistence.utils;

public class Tuple<A, B> {
    private final A first;
    private final B second;

    public Tuple(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    public B getSecond() {
        return second;
    }
}
