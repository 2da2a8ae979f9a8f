/*
 * Lazily creates one shared TelefonbuecherFactory and turns a stored UserObject into a
 * Telefonbuecher that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Telefonbuecher;

public class TelefonbuecherFactory extends UserObjectFactory {
    private static TelefonbuecherFactory instance;

    public static synchronized TelefonbuecherFactory create() {
        if (instance == null) {
            instance = new TelefonbuecherFactory();
        }
        return instance;
    }

    /**
     * Uses the UserObject constructor, so the returned object's list field stays unloaded until
     * its first read.
     */
    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Telefonbuecher(object);
    }
}
