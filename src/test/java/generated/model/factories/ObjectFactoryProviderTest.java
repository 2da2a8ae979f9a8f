/*
 * Creates a stored object of each model type, plus PersistentList, in one transaction. It checks
 * that ObjectFactoryProvider builds exactly that class around the same stored object. It also
 * checks that TelefonbuchFactory.create() hands back one shared factory.
 */
package generated.model.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.fhdw.wtf.context.core.ObjectFactoryProvider;
import de.fhdw.wtf.context.core.TransactionManager;
import de.fhdw.wtf.context.model.IAnyType;
import de.fhdw.wtf.context.model.collections.PersistentList;
import de.fhdw.wtf.persistence.meta.UserObject;

import generated.model.de.fhdw.partner.Account;
import generated.model.de.fhdw.partner.AccountNumber;
import generated.model.de.fhdw.partner.Bankidentifier;
import generated.model.de.fhdw.partner.City;
import generated.model.de.fhdw.partner.Country;
import generated.model.de.fhdw.partner.GlobalTelefonbuch;
import generated.model.de.fhdw.partner.Haus;
import generated.model.de.fhdw.partner.IBAN_Finder;
import generated.model.de.fhdw.partner.NatuerlichePerson;
import generated.model.de.fhdw.partner.PersonGroups;
import generated.model.de.fhdw.partner.Postfach;
import generated.model.de.fhdw.partner.Telefon;
import generated.model.de.fhdw.partner.Telefonbuch;
import generated.model.de.fhdw.partner.TelefonbuchMitPersonAlsKey;
import generated.model.de.fhdw.partner.Telefonbuecher;

import java.util.List;

import org.junit.Test;

/**
 * Job 4: a stored object of each model type loads through its factory into its own class.
 */
public class ObjectFactoryProviderTest {

    @Test
    public void everyStoredTypeLoadsIntoItsOwnClass() {
        TransactionManager.begin();
        // PersistentList goes through the provider's direct branch, while every other type is
        // built by the factory named after its simple name.
        for (final Class<?> type : List.of(Account.class, AccountNumber.class, Bankidentifier.class, City.class,
                Country.class, GlobalTelefonbuch.class, Haus.class, IBAN_Finder.class, NatuerlichePerson.class,
                PersonGroups.class, Postfach.class, Telefon.class, Telefonbuch.class,
                TelefonbuchMitPersonAlsKey.class, Telefonbuecher.class, PersistentList.class)) {
            final UserObject object = TransactionManager.getContext().create(type);
            final IAnyType built = ObjectFactoryProvider.instance().createObject(object);
            // Compares classes exactly, so a built subclass or superclass of the stored type
            // fails.
            assertEquals(type, built.getClass());
            // The built object must wrap the very UserObject it was loaded from.
            assertSame(object, built.getObject());
        }
        // The provider calls create() on each load, so the test expects that call to return the
        // same instance every time.
        assertSame(TelefonbuchFactory.create(), TelefonbuchFactory.create());
    }
}
