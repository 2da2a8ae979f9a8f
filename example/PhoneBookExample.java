/*
 * Runs four numbered steps against the in-memory store and prints their ids, so the output can be
 * set against what TelefonbuecherTest and ObjectFactoryProviderTest assert. Step 1 creates a
 * Telefonbuecher and adds two phone books, one of them twice. Step 2 reloads the Telefonbuecher in
 * a new transaction. Step 3 loads a Telefonbuecher that has no list linked. Step 4 builds one
 * object of each model type. All steps share TransactionContext's static links and id counter,
 * while each begin() starts with an empty cache.
 */
import de.fhdw.wtf.context.core.ObjectFactoryProvider;
import de.fhdw.wtf.context.core.TransactionManager;
import de.fhdw.wtf.context.model.IAnyType;
import de.fhdw.wtf.context.model.collections.MutableList;
import de.fhdw.wtf.context.model.collections.MutableMap;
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
import java.util.stream.Collectors;

/**
 * Plays the host's part on the framework stand-in of stubs/: begins transactions, creates and loads
 * objects of the model, and prints what it got.
 */
public class PhoneBookExample {

    public static void main(final String[] args) {
        // Every getContext() call below uses this transaction; without it the first constructor
        // that creates a stored object has no context to call.
        TransactionManager.begin();
        final Telefonbuecher telefonbuecher = new Telefonbuecher();
        final MutableMap<NatuerlichePerson, MutableList<Telefon>> first = new MutableMap<>();
        final MutableMap<NatuerlichePerson, MutableList<Telefon>> second = new MutableMap<>();
        System.out.println("1. created Telefonbuecher " + telefonbuecher.getObject().getId()
                + "; phone books to add: " + first.getObject().getId() + ", " + second.getObject().getId() + ", "
                + first.getObject().getId());
        telefonbuecher.addTelefonbuch(first);
        telefonbuecher.addTelefonbuch(second);
        // Adds first again; TelefonbuecherTest expects it to be linked only once, and step 2's
        // output shows whether it was.
        telefonbuecher.addTelefonbuch(first);

        TransactionManager.begin();
        // The new transaction's cache is empty, so this builds a fresh Telefonbuecher around the
        // same stored object, through generated.model.factories.TelefonbuecherFactory, which is
        // looked up by the type's simple name.
        final Telefonbuecher loaded = (Telefonbuecher) ObjectFactoryProvider.instance().createObject(telefonbuecher.getObject());
        final MutableList<?> list = loaded.getTelefonbuecher();
        // contains on a PersistentList matches stored ids against the element links, so the object
        // built in the earlier transaction is still found.
        System.out.println("2. new transaction, loaded Telefonbuecher " + loaded.getObject().getId() + ": "
                + describe(list) + "; holds " + first.getObject().getId() + ": " + list.contains(first));

        // A fresh id with no links, so this Telefonbuecher has no list to read back.
        final UserObject withoutList = TransactionManager.getContext().create(Telefonbuecher.class);
        final Telefonbuecher empty = (Telefonbuecher) ObjectFactoryProvider.instance().createObject(withoutList);
        System.out.println("3. Telefonbuecher " + withoutList.getId() + " with no stored list gets "
                + describe(empty.getTelefonbuecher()));

        System.out.println("4. stored objects loaded through ObjectFactoryProvider:");
        for (final Class<?> type : List.of(Account.class, AccountNumber.class, Bankidentifier.class, City.class,
                Country.class, GlobalTelefonbuch.class, Haus.class, IBAN_Finder.class, NatuerlichePerson.class,
                PersonGroups.class, Postfach.class, Telefon.class, Telefonbuch.class,
                TelefonbuchMitPersonAlsKey.class, Telefonbuecher.class)) {
            final UserObject object = TransactionManager.getContext().create(type);
            final IAnyType built = ObjectFactoryProvider.instance().createObject(object);
            System.out.println("   " + object.getId() + " " + object.getType() + " -> " + built.getClass().getName());
        }
    }

    /**
     * The list's class, its stored id and the ids of the phone books linked to it.
     */
    private static String describe(final MutableList<?> list) {
        // Reads the links in stored order instead of asking the list, so a phone book linked twice
        // would print twice; no links gives "holding []".
        final String elements = TransactionManager.getContext().get(list.getObject(), PersistentList.ELEMENTS).stream()
                .map(link -> String.valueOf(link.getSecond().getId())).collect(Collectors.joining(", "));
        // The simple name shows whether a PersistentList or a plain MutableList came back.
        return list.getClass().getSimpleName() + " " + list.getObject().getId() + " holding [" + elements + "]";
    }
}
