/*
 * Lazily creates one shared NatuerlichePersonFactory and turns a stored UserObject into a
 * NatuerlichePerson that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.NatuerlichePerson;

public class NatuerlichePersonFactory extends UserObjectFactory {
    private static NatuerlichePersonFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with one shared instance.
     */
    public static synchronized NatuerlichePersonFactory create() {
        if (instance == null) {
            instance = new NatuerlichePersonFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new NatuerlichePerson(object);
    }
}
