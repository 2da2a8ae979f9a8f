/*
 * Lazily creates one shared TelefonFactory and turns a stored UserObject into a Telefon that wraps
 * it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Telefon;

public class TelefonFactory extends UserObjectFactory {
    private static TelefonFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized TelefonFactory create() {
        if (instance == null) {
            instance = new TelefonFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Telefon(object);
    }
}
