/*
 * Stand-in for the framework's UserObjectFactory (the framework is not to be had here): the base of
 * the model's factories.
 */
package de.fhdw.wtf.context.model;

import de.fhdw.wtf.persistence.meta.UserObject;

public abstract class UserObjectFactory {

    /**
     * Builds the model object of this factory's type that holds the given stored object.
     */
    public AnyType createUserType(final UserObject object) {
        return createSpecificUserType(object);
    }

    protected abstract AnyType createSpecificUserType(UserObject object);
}
