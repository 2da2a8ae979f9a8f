/*
 * Stand-in for the framework's MutableMap (the framework is not to be had here): a stored map
 * object.
 */
package de.fhdw.wtf.context.model.collections;

import de.fhdw.wtf.context.model.AnyType;

public class MutableMap<K, V> extends AnyType {
}
