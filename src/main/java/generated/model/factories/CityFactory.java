/*
 * Lazily creates one shared CityFactory and turns a stored UserObject into a City that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.City;

public class CityFactory extends UserObjectFactory {
    private static CityFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized CityFactory create() {
        if (instance == null) {
            instance = new CityFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new City(object);
    }
}
