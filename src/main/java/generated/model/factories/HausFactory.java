/*
 * Lazily creates one shared HausFactory and turns a stored UserObject into a Haus that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Haus;

public class HausFactory extends UserObjectFactory {
    private static HausFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized HausFactory create() {
        if (instance == null) {
            instance = new HausFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Haus(object);
    }
}
