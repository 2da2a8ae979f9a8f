/*
 * Stand-in for the framework's TransactionManager (the framework is not to be had here): keeps the
 * context of the current transaction.
 */
package de.fhdw.wtf.context.core;

public final class TransactionManager {
    private static TransactionContext current;

    private TransactionManager() {
    }

    /**
     * Begins a new transaction over the same store; its cache starts empty.
     */
    public static TransactionContext begin() {
        current = new TransactionContext();
        return current;
    }

    /**
     * Returns the context of the transaction begun last.
     */
    public static TransactionContext getContext() {
        return current;
    }
}
