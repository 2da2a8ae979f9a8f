/*
 * Stand-in for the framework's AnyTypeDbAspect (the framework is not to be had here): a plain class
 * with the aspect's woven members that the model calls, not an aspect.
 */
package de.fhdw.wtf.context.model;

import de.fhdw.wtf.context.core.TransactionManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.aspectj.lang.JoinPoint;

public class AnyTypeDbAspect {
    private static final AnyTypeDbAspect INSTANCE = new AnyTypeDbAspect();
    /**
     * Per object, the association names of the fields already loaded.
     */
    private static final Map<IAnyType, Set<String>> VALID = new WeakHashMap<>();

    public static AnyTypeDbAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * After a field is set: stores the link from the object to the new value under the field's
     * association name.
     */
    public void ajc$after$de_fhdw_wtf_context_model_AnyTypeDbAspect$4$1ba54c15(final IAnyType object, final IAnyType value, final JoinPoint.StaticPart fieldSet) {
        TransactionManager.getContext().set(object.getObject(), stripSignature(fieldSet.getSignature().toString()), value.getObject());
    }

    /**
     * After a field is set: marks the field loaded for the object.
     */
    public void ajc$after$de_fhdw_wtf_context_model_AnyTypeDbAspect$12$f186a895(final IAnyType object, final IAnyType value, final JoinPoint.StaticPart fieldSet) {
        ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(object)
                .add(stripSignature(fieldSet.getSignature().toString()));
    }

    public static String ajc$inlineAccessMethod$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_AnyTypeDbAspect$stripSignature(final AnyTypeDbAspect aspect, final String signature) {
        return aspect.stripSignature(signature);
    }

    /**
     * The association names of the fields already loaded for the object.
     */
    public static Set<String> ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(final IAnyType object) {
        return VALID.computeIfAbsent(object, k -> new HashSet<>());
    }

    /**
     * The field signature's text without its leading field type, which is the association name:
     * "MutableList generated.model.de.fhdw.partner.Telefonbuecher.eintraege" gives
     * "generated.model.de.fhdw.partner.Telefonbuecher.eintraege".
     */
    private String stripSignature(final String signature) {
        return signature.substring(signature.indexOf(' ') + 1);
    }
}
