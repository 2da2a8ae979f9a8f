/*
 * Stand-in for the framework's AnyType (the framework is not to be had here): the base of every
 * stored model object.
 */
package de.fhdw.wtf.context.model;

import de.fhdw.wtf.context.core.TransactionManager;
import de.fhdw.wtf.persistence.meta.UserObject;

public abstract class AnyType implements IAnyType {
    private UserObject object;

    /**
     * Stores a new object of this class's type in the current transaction.
     */
    public AnyType() {
        this.object = TransactionManager.getContext().create(getClass());
    }

    /**
     * Wraps an object that is already stored.
     */
    public AnyType(final UserObject object) {
        this.object = object;
    }

    @Override
    public UserObject getObject() {
        return object;
    }

    public void setObject(final UserObject object) {
        this.object = object;
    }
}
