package generated.model.de.fhdw.partner;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.persistence.meta.UserObject;

/**
 * A stored model object, built by AccountFactory.
 */
public class Account extends AnyType {

    /**
     * Used when loading an existing object.
     */
    public Account(final UserObject obj) {
        super(obj);
    }
}
