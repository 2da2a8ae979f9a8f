/*
 * Lazily creates one shared AccountFactory and turns a stored UserObject into an Account that
 * wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Account;

public class AccountFactory extends UserObjectFactory {
    private static AccountFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized AccountFactory create() {
        if (instance == null) {
            instance = new AccountFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new Account(object);
    }
}
