/*
 * Stand-in for the framework's PersistentList (the framework is not to be had here): a list whose
 * elements are links in the store, so a list loaded in a later transaction holds them too.
 */
package de.fhdw.wtf.context.model.collections;

import de.fhdw.wtf.context.core.TransactionManager;
import de.fhdw.wtf.context.model.IAnyType;
import de.fhdw.wtf.persistence.meta.UserObject;

public class PersistentList<T> extends MutableList<T> {
    /**
     * The association under which the list's elements are linked.
     */
    public static final String ELEMENTS = "PersistentList.elements";

    public PersistentList() {
        super();
    }

    public PersistentList(final UserObject object) {
        super(object);
    }

    @Override
    public boolean contains(final Object element) {
        final long id = ((IAnyType) element).getObject().getId();
        return TransactionManager.getContext().get(getObject(), ELEMENTS).stream()
                .anyMatch(link -> link.getSecond().getId() == id);
    }

    @Override
    public void insert(final T element) {
        TransactionManager.getContext().set(getObject(), ELEMENTS, ((IAnyType) element).getObject());
    }
}
