/*
 * Stand-in for the framework's FrameworkException (the framework is not to be had here).
 */
package de.fhdw.wtf.context.exception;

public class FrameworkException extends RuntimeException {

    public FrameworkException(final String message) {
        super(message);
    }
}
