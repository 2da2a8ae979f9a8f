/*
 * Stand-in for the framework's transaction context (the framework is not to be had here): an
 * in-memory store of stored objects and their links, shared by all transactions, and a cache of
 * the objects built in this transaction.
 */
package de.fhdw.wtf.context.core;

import de.fhdw.wtf.context.model.IAnyType;
import de.fhdw.wtf.persistence.meta.UserObject;
import de.fhdw.wtf.persistence.utils.Tuple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionContext {
    private static long lastId;
    /**
     * The stored links, by owner id and association name; each tuple holds the owner and the target.
     */
    private static final Map<String, List<Tuple<UserObject, UserObject>>> LINKS = new HashMap<>();

    private final Map<Long, IAnyType> cache = new HashMap<>();

    /**
     * Stores a new object of the given type.
     */
    public UserObject create(final Class<?> type) {
        return new UserObject(++lastId, type.getName());
    }

    /**
     * Returns the links stored from owner under association, in the order they were stored.
     */
    public Collection<Tuple<UserObject, UserObject>> get(final UserObject owner, final String association) {
        return new ArrayList<>(LINKS.getOrDefault(key(owner, association), List.of()));
    }

    /**
     * Stores a link from owner to target under association.
     */
    public void set(final UserObject owner, final String association, final UserObject target) {
        LINKS.computeIfAbsent(key(owner, association), k -> new ArrayList<>()).add(new Tuple<>(owner, target));
    }

    /**
     * The objects built in this transaction, by the id of their stored object.
     */
    public Map<Long, IAnyType> getCache() {
        return cache;
    }

    private static String key(final UserObject owner, final String association) {
        return owner.getId() + " " + association;
    }
}
