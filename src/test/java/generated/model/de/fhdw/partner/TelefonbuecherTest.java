/*
 * Checks how a Telefonbuecher keeps its list of phone books across transactions. A new one gets a
 * PersistentList linked under eintraege. Adding the same phone book twice links it once, even
 * after a reload. A reload in a later transaction reads the same stored list back. A
 * Telefonbuecher stored without a list gets an empty one, linked once. The helpers read links
 * straight from the store, so the assertions check what is stored and not only what the objects
 * hold.
 */
package generated.model.de.fhdw.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.fhdw.wtf.context.core.ObjectFactoryProvider;
import de.fhdw.wtf.context.core.TransactionManager;
import de.fhdw.wtf.context.model.collections.MutableList;
import de.fhdw.wtf.context.model.collections.MutableMap;
import de.fhdw.wtf.context.model.collections.PersistentList;
import de.fhdw.wtf.persistence.meta.UserObject;
import de.fhdw.wtf.persistence.utils.Tuple;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Jobs 1-3: a Telefonbuecher is created with a stored list, holds each phone book once, and reads
 * its list back in a later transaction.
 */
public class TelefonbuecherTest {
    /**
     * This is the association name the aspect stores for the field: "MutableList
     * generated.model.de.fhdw.partner.Telefonbuecher.eintraege" with its leading type cut off.
     */
    private static final String EINTRAEGE = Telefonbuecher.class.getName() + ".eintraege";

    @Before
    public void begin() {
        // Each test gets a context with an empty cache, but stored links and the id counter are
        // static and carry over, so the tests compare ids of objects they created and never fixed
        // numbers.
        TransactionManager.begin();
    }

    @Test
    public void newTelefonbuecherStoresAndLinksAPersistentList() {
        final Telefonbuecher telefonbuecher = new Telefonbuecher();
        final MutableList<?> list = telefonbuecher.getTelefonbuecher();

        assertTrue(list instanceof PersistentList);
        assertEquals(List.of(list.getObject().getId()), linkedIds(telefonbuecher.getObject(), EINTRAEGE));
        // marked loaded, so the read returns the field itself without a second lookup
        assertSame(list, telefonbuecher.getTelefonbuecher());
    }

    @Test
    public void samePhoneBookIsHeldOnceAlsoAfterReload() {
        final Telefonbuecher telefonbuecher = new Telefonbuecher();
        final MutableMap<NatuerlichePerson, MutableList<Telefon>> first = new MutableMap<>();
        final MutableMap<NatuerlichePerson, MutableList<Telefon>> second = new MutableMap<>();
        telefonbuecher.addTelefonbuch(first);
        telefonbuecher.addTelefonbuch(second);
        telefonbuecher.addTelefonbuch(first);
        final UserObject list = telefonbuecher.getTelefonbuecher().getObject();
        final List<Long> expected = List.of(first.getObject().getId(), second.getObject().getId());
        // first was added twice but is linked once, in the order the books were added.
        assertEquals(expected, linkedIds(list, PersistentList.ELEMENTS));

        TransactionManager.begin();
        // Nothing is cached in the fresh transaction, so the duplicate check has to see the links
        // stored earlier.
        load(telefonbuecher.getObject()).addTelefonbuch(first);
        assertEquals(expected, linkedIds(list, PersistentList.ELEMENTS));
    }

    @Test
    public void storedListIsReadBackAndCachedPerTransaction() {
        final Telefonbuecher telefonbuecher = new Telefonbuecher();
        final MutableMap<NatuerlichePerson, MutableList<Telefon>> phoneBook = new MutableMap<>();
        telefonbuecher.addTelefonbuch(phoneBook);
        final long listId = telefonbuecher.getTelefonbuecher().getObject().getId();

        TransactionManager.begin();
        final MutableList<?> list = load(telefonbuecher.getObject()).getTelefonbuecher();
        assertTrue(list instanceof PersistentList);
        assertEquals(listId, list.getObject().getId());
        assertTrue(list.contains(phoneBook));
        // A second load in the same transaction is expected to yield the very same list instance.
        assertSame(list, load(telefonbuecher.getObject()).getTelefonbuecher());

        TransactionManager.begin();
        final MutableList<?> again = load(telefonbuecher.getObject()).getTelefonbuecher();
        // After begin() the cache is empty, so a new instance is built for the same stored list.
        assertNotSame(list, again);
        assertEquals(listId, again.getObject().getId());
    }

    @Test
    public void missingListIsStoredEmptyAndLinkedOnce() {
        final UserObject stored = TransactionManager.getContext().create(Telefonbuecher.class);
        final MutableList<?> list = load(stored).getTelefonbuecher();
        assertTrue(list instanceof PersistentList);
        assertEquals(List.of(), linkedIds(list.getObject(), PersistentList.ELEMENTS));

        TransactionManager.begin();
        assertEquals(list.getObject().getId(), load(stored).getTelefonbuecher().getObject().getId());
        // Still one eintraege link after the second read, so the empty list is created and linked
        // only the first time.
        assertEquals(List.of(list.getObject().getId()), linkedIds(stored, EINTRAEGE));
    }

    private static Telefonbuecher load(final UserObject object) {
        return (Telefonbuecher) ObjectFactoryProvider.instance().createObject(object);
    }

    private static List<Long> linkedIds(final UserObject owner, final String association) {
        // The link target is the tuple's second value; get returns links in the order they were
        // stored, which the List comparisons rely on.
        return TransactionManager.getContext().get(owner, association).stream()
                .map(Tuple::getSecond).map(UserObject::getId).collect(Collectors.toList());
    }
}
