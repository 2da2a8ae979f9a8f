/*
 * Lazily creates one shared BankidentifierFactory and turns a stored UserObject into a
 * Bankidentifier that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Bankidentifier;

public class BankidentifierFactory extends UserObjectFactory {
    private static BankidentifierFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with one shared instance.
     */
    public static synchronized BankidentifierFactory create() {
        if (instance == null) {
            instance = new BankidentifierFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Bankidentifier(object);
    }
}
