/*
 * Lazily creates one shared TelefonbuchMitPersonAlsKeyFactory and turns a stored UserObject into a
 * TelefonbuchMitPersonAlsKey that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.TelefonbuchMitPersonAlsKey;

public class TelefonbuchMitPersonAlsKeyFactory extends UserObjectFactory {
    private static TelefonbuchMitPersonAlsKeyFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized TelefonbuchMitPersonAlsKeyFactory create() {
        if (instance == null) {
            instance = new TelefonbuchMitPersonAlsKeyFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new TelefonbuchMitPersonAlsKey(object);
    }
}
