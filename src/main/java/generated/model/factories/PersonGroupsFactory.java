/*
 * Lazily creates one shared PersonGroupsFactory and turns a stored UserObject into a PersonGroups
 * that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.PersonGroups;

public class PersonGroupsFactory extends UserObjectFactory {
    private static PersonGroupsFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized PersonGroupsFactory create() {
        if (instance == null) {
            instance = new PersonGroupsFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new PersonGroups(object);
    }
}
