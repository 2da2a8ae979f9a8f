/*
 * Lazily creates one shared TelefonbuchFactory and turns a stored UserObject into a Telefonbuch
 * that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Telefonbuch;

public class TelefonbuchFactory extends UserObjectFactory {
    private static TelefonbuchFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with one shared instance.
     */
    public static synchronized TelefonbuchFactory create() {
        if (instance == null) {
            instance = new TelefonbuchFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Telefonbuch(object);
    }
}
