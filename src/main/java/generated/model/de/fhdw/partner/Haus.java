package generated.model.de.fhdw.partner;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.persistence.meta.UserObject;

/**
 * A stored model object, built by HausFactory.
 */
public class Haus extends AnyType {

    /**
     * Used when loading an existing object.
     */
    public Haus(final UserObject obj) {
        super(obj);
    }
}
