package generated.model.de.fhdw.partner;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.persistence.meta.UserObject;

/**
 * A stored model object, built by CityFactory.
 */
public class City extends AnyType {

    /**
     * Used when loading an existing object.
     */
    public City(final UserObject obj) {
        super(obj);
    }
}
