package generated.model.de.fhdw.partner;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.persistence.meta.UserObject;

/**
 * A stored model object, built by CountryFactory.
 */
public class Country extends AnyType {

    /**
     * Used when loading an existing object.
     */
    public Country(final UserObject obj) {
        super(obj);
    }
}
