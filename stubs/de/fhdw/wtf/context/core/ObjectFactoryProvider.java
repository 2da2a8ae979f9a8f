/*
 * Stand-in for the framework's ObjectFactoryProvider (the framework is not to be had here): builds
 * the object of a stored object's type. Nothing registers the model's factories, so it finds them
 * by name: type X is built by generated.model.factories.XFactory, whose static create() gives it.
 */
package de.fhdw.wtf.context.core;

import de.fhdw.wtf.context.exception.FrameworkException;
import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.context.model.collections.PersistentList;
import de.fhdw.wtf.persistence.meta.UserObject;

public final class ObjectFactoryProvider {
    private static final String FACTORY_PACKAGE = "generated.model.factories.";
    private static final ObjectFactoryProvider INSTANCE = new ObjectFactoryProvider();

    private ObjectFactoryProvider() {
    }

    public static ObjectFactoryProvider instance() {
        return INSTANCE;
    }

    /**
     * Builds the object that holds the given stored object; a stored list comes back as a
     * PersistentList.
     */
    public AnyType createObject(final UserObject object) {
        final String type = object.getType();
        if (type.equals(PersistentList.class.getName())) {
            return new PersistentList<>(object);
        }
        final String factoryName = FACTORY_PACKAGE + type.substring(type.lastIndexOf('.') + 1) + "Factory";
        try {
            final UserObjectFactory factory = (UserObjectFactory) Class.forName(factoryName).getMethod("create").invoke(null);
            return factory.createUserType(object);
        } catch (final ReflectiveOperationException e) {
            throw new FrameworkException("No factory for type " + type + " : " + e);
        }
    }
}
