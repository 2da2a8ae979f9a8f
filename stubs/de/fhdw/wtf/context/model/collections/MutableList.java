/*
 * Stand-in for the framework's MutableList (the framework is not to be had here): a list held in
 * memory.
 */
package de.fhdw.wtf.context.model.collections;

import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.persistence.meta.UserObject;

import java.util.ArrayList;
import java.util.List;

public class MutableList<T> extends AnyType {
    private final List<T> elements = new ArrayList<>();

    public MutableList() {
        super();
    }

    public MutableList(final UserObject object) {
        super(object);
    }

    public boolean contains(final Object element) {
        return elements.contains(element);
    }

    public void insert(final T element) {
        elements.add(element);
    }
}
