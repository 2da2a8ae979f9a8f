/*
 * Stand-in for the framework's IAnyType (the framework is not to be had here): an object of the
 * model, held by its stored object.
 */
package de.fhdw.wtf.context.model;

import de.fhdw.wtf.persistence.meta.UserObject;

public interface IAnyType {

    UserObject getObject();
}
