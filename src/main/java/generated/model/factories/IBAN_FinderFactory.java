/*
 * Lazily creates one shared IBAN_FinderFactory and turns a stored UserObject into an IBAN_Finder
 * that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.IBAN_Finder;

public class IBAN_FinderFactory extends UserObjectFactory {
    private static IBAN_FinderFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized IBAN_FinderFactory create() {
        if (instance == null) {
            instance = new IBAN_FinderFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new IBAN_Finder(object);
    }
}
