/*
 * Lazily creates one shared AccountNumberFactory and turns a stored UserObject into an
 * AccountNumber that wraps it.
 */
package generated.model.factories;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.UserObjectFactory;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.AccountNumber;

public class AccountNumberFactory extends UserObjectFactory {
    private static AccountNumberFactory instance;

    /**
     * Synchronized, so concurrent first calls still end up with a single instance.
     */
    public static synchronized AccountNumberFactory create() {
        if (instance == null) {
            instance = new AccountNumberFactory();
        }
        return instance;
    }

    @Override
    protected AnyType createSpecificUserType(final UserObject object) {
        return new AccountNumber(object);
    }
}
