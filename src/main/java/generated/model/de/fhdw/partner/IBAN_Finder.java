package generated.model.de.fhdw.partner;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.persistence.meta.UserObject;

/**
 * A stored model object, built by IBAN_FinderFactory.
 */
public class IBAN_Finder extends AnyType {

    /**
     * Used when loading an existing object.
     */
    public IBAN_Finder(final UserObject obj) {
        super(obj);
    }
}
