/*
 * Lazily creates one shared PostfachFactory and turns a stored UserObject into a Postfach that
 * wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Postfach;

public class PostfachFactory extends UserObjectFactory {
    private static PostfachFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized PostfachFactory create() {
        if (instance == null) {
            instance = new PostfachFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Postfach(object);
    }
}
