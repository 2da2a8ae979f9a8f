/*
 * Lazily creates one shared GlobalTelefonbuchFactory and turns a stored UserObject into a
 * GlobalTelefonbuch that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.GlobalTelefonbuch;

public class GlobalTelefonbuchFactory extends UserObjectFactory {
    private static GlobalTelefonbuchFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized GlobalTelefonbuchFactory create() {
        if (instance == null) {
            instance = new GlobalTelefonbuchFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new GlobalTelefonbuch(object);
    }
}
