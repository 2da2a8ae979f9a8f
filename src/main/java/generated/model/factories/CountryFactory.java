/*
 * Lazily creates one shared CountryFactory and turns a stored UserObject into a Country that wraps
 * it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Country;

public class CountryFactory extends UserObjectFactory {
    private static CountryFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized CountryFactory create() {
        if (instance == null) {
            instance = new CountryFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Country(object);
    }
}
