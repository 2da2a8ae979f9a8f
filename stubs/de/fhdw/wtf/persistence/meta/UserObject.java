/*
 * Stand-in for the framework's UserObject (the framework is not to be had here): a stored object,
 * known by its id and the name of its type.
 */
package de.fhdw.wtf.persistence.meta;

public class UserObject {
    private final long id;
    private final String type;

    public UserObject(final long id, final String type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    /**
     * The fully qualified name of the class that this object is stored as.
     */
    public String getType() {
        return type;
    }
}
