/*
 * Holds a persisted list of phone books, each a map from NatuerlichePerson to a list of Telefon,
 * and routes every read and write of that list field through AnyTypeDbAspect. The static join
 * point parts built at class load describe the field and are handed to the aspect on each access.
 * A new instance gets a fresh PersistentList and the aspect is notified after the assignment,
 * while an instance built from a UserObject starts without a list and loads it on first read. Each
 * read helper returns the field directly once the aspect's valid set holds its key, and otherwise
 * fetches or creates the stored list, caches it and writes it into the field.
 */
package generated.model.de.fhdw.partner;

import de.fhdw.wtf.context.core.ObjectFactoryProvider;
import de.fhdw.wtf.context.core.TransactionManager;
import de.fhdw.wtf.context.exception.FrameworkException;
import de.fhdw.wtf.context.model.AnyType;
import de.fhdw.wtf.context.model.AnyTypeDbAspect;
import de.fhdw.wtf.context.model.IAnyType;
import de.fhdw.wtf.context.model.collections.MutableList;
import de.fhdw.wtf.context.model.collections.MutableMap;
import de.fhdw.wtf.context.model.collections.PersistentList;
import de.fhdw.wtf.persistence.meta.UserObject;
import de.fhdw.wtf.persistence.utils.Tuple;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.FieldSignature;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class Telefonbuecher extends AnyType {
    /**
     * Stays null when the object is built from a UserObject; the read helpers fill it
     * reflectively, so code here reads it directly only after the aspect has marked it valid.
     */
    private MutableList<MutableMap<NatuerlichePerson, MutableList<Telefon>>> eintraege;
    /**
     * Describes the assignment of eintraege and goes to both after hooks in the constructor; each
     * of the three field-get parts that follow tags one read site and carries the same field
     * signature.
     */
    private static JoinPoint.StaticPart tjpFieldSet;
    private static JoinPoint.StaticPart tjpFieldGetGetter;
    private static JoinPoint.StaticPart tjpFieldGetContains;
    private static JoinPoint.StaticPart tjpFieldGetInsert;

    static {
        // Must run before any constructor or getter, because every aspect call below dereferences
        // these static parts.
        initJoinPoints();
    }

    public Telefonbuecher() {
        super();
        // Builds the list through the persistent variant, so a new Telefonbuecher starts with an
        // empty PersistentList rather than an in-memory MutableList.
        final MutableList list = newEintraegeAdvice1(this, AnyTypeDbAspect.aspectOf(), null);
        // The nested finally blocks make both after hooks run, in this order, even if the
        // assignment throws; each hook gets the owner, the new list and the field-set part.
        try {
            try {
                this.eintraege = list;
            } finally {
                AnyTypeDbAspect.aspectOf()
                        .ajc$after$de_fhdw_wtf_context_model_AnyTypeDbAspect$4$1ba54c15(this, list, tjpFieldSet);
            }
        } finally {
            AnyTypeDbAspect.aspectOf()
                    .ajc$after$de_fhdw_wtf_context_model_AnyTypeDbAspect$12$f186a895(this, list, tjpFieldSet);
        }
    }

    /**
     * Wraps an existing stored object and leaves eintraege null; the first read through any helper
     * below loads the list from the transaction context.
     */
    public Telefonbuecher(UserObject obj) {
        super(obj);
    }

    public MutableList<MutableMap<NatuerlichePerson, MutableList<Telefon>>> getTelefonbuecher() {
        // Passes this as both the calling object and the owner, so the helper loads and returns
        // this instance's own list.
        return eintraegeAdvice3(this, this, AnyTypeDbAspect.aspectOf(), this, null, tjpFieldGetGetter);
    }

    public void addTelefonbuch(final MutableMap<NatuerlichePerson, MutableList<Telefon>> telefonbuch) {
        // Each field read goes through its own helper and join point; a phone book that the list
        // already reports as contained is not inserted again, so two calls with the same map add
        // it once.
        if (!eintraegeAdvice5(this, this, AnyTypeDbAspect.aspectOf(), this, null, tjpFieldGetContains).contains(telefonbuch)) {
            eintraegeAdvice7(this, this, AnyTypeDbAspect.aspectOf(), this, null, tjpFieldGetInsert)
                    .insert(telefonbuch);
        }
    }

    private static final MutableList newEintraegeBody0(Telefonbuecher thisObject) {
        return new MutableList<>();
    }

    /**
     * Ignores all three arguments, so the result does not depend on the owner or on the aspect
     * instance.
     */
    private static final MutableList newEintraegeAdvice1(final Telefonbuecher thisObject, final AnyTypeDbAspect aspect, final AroundClosure thisJoinPoint) {
        // the in-memory list is replaced by a persistent one
        return new PersistentList();
    }


    /**
     * Reads the field with no loading; reached only after the aspect reports the field valid for
     * this owner.
     */
    private static final MutableList eintraegeBody2(Telefonbuecher _this, Telefonbuecher thisObject) {
        return thisObject.eintraege;
    }

    /**
     * Loads eintraege for owner. If the field is already marked valid, the field value is returned
     * directly. Otherwise the list is fetched or created, shared via the cache, written into the
     * field and marked valid.
     */
    private static final MutableList eintraegeAdvice3(Telefonbuecher thisObject, final Telefonbuecher target, final AnyTypeDbAspect aspect, final IAnyType owner, final AroundClosure thisJoinPoint, final JoinPoint.StaticPart thisJoinPointStaticPart) {
        // The signature comes from the static part built in initJoinPoints, so the field name and
        // types given there decide the key used below.
        FieldSignature fieldSignature = (FieldSignature) thisJoinPointStaticPart.getSignature();

        // This stripped string is the single key for both the owner's valid set and the stored
        // association in the transaction context.
        final String signatureString =
                aspect.ajc$inlineAccessMethod$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_AnyTypeDbAspect$stripSignature(aspect, fieldSignature.toString());

        // Fast path: after a first successful load the key is in the valid set and the field
        // already holds the list.
        if(aspect.ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(owner).contains(signatureString))
            return eintraegeBody2(thisObject, (Telefonbuecher) owner);

        // The context returns tuples for what is stored under this key for the owner's persistent
        // object.
        Collection result = TransactionManager.getContext().get(owner.getObject(), signatureString);

        // With nothing stored yet, a new empty PersistentList is linked to the owner and the query
        // is repeated, so the next step has a tuple to read.
        if (result.isEmpty()){
            PersistentList newEmptyList = new PersistentList();
            TransactionManager.getContext().set(owner.getObject(), signatureString, newEmptyList.getObject());
            result = TransactionManager.getContext().get(owner.getObject(), signatureString);
        }

        // Just take first element as this should be the only one
        UserObject nextObject = (UserObject) ((Tuple) result.iterator().next()).getSecond();

        // go in the cache and look if list is already there
        MutableList list = (MutableList) TransactionManager.getContext().getCache().get(nextObject.getId());
        // Looking the list up by id first lets every reader of the same stored list share one
        // cached instance; a miss builds the list through the object factory and caches it.
        if (list == null) {
            list = (MutableList) ObjectFactoryProvider.instance().createObject(nextObject);
            TransactionManager.getContext().getCache().put(nextObject.getId(), list);
        }
        // Just set UserObject of retrieved list
        list.setObject(nextObject);


        // The field is resolved from the signature and written reflectively, so the signature must
        // name the real eintraege field of this class.
        final Field field = fieldSignature.getField();
        field.setAccessible(true);
        try {
            field.set(owner, list);
            // The key is added only after the write succeeds, so if set throws the next read
            // repeats the whole load. For example, on an instance built from a UserObject the
            // first getTelefonbuecher call misses, loads or creates the list and adds the key; a
            // following addTelefonbuch then takes the fast path in eintraegeAdvice5.
            aspect.ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(owner).add(signatureString);
            return list;
        } catch (IllegalAccessException e) {
            // Wraps the reflective access failure in FrameworkException, keeping only the message
            // text.
            throw new FrameworkException("Field access error : " + e.getMessage());
        }


    }

    /**
     * Same direct read as eintraegeBody2, used by the contains helper once the field is valid.
     */
    private static final MutableList eintraegeBody4(Telefonbuecher _this, Telefonbuecher thisObject) {
        return thisObject.eintraege;
    }

    /**
     * Same steps as eintraegeAdvice3, called by addTelefonbuch with the contains join point; since
     * all three field signatures are built from the same arguments, a load done by any helper
     * serves the other two.
     */
    private static final MutableList eintraegeAdvice5(Telefonbuecher thisObject, final Telefonbuecher target, final AnyTypeDbAspect aspect, final IAnyType owner, final AroundClosure thisJoinPoint, final JoinPoint.StaticPart thisJoinPointStaticPart) {
        FieldSignature fieldSignature = (FieldSignature) thisJoinPointStaticPart.getSignature();

        final String signatureString =
                aspect.ajc$inlineAccessMethod$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_AnyTypeDbAspect$stripSignature(aspect, fieldSignature.toString());

        if(aspect.ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(owner).contains(signatureString))
            return eintraegeBody4(thisObject, (Telefonbuecher) owner);

        Collection result = TransactionManager.getContext().get(owner.getObject(), signatureString);

        if (result.isEmpty()){
            PersistentList newEmptyList = new PersistentList();
            TransactionManager.getContext().set(owner.getObject(), signatureString, newEmptyList.getObject());
            result = TransactionManager.getContext().get(owner.getObject(), signatureString);
        }

        // Just take first element as this should be the only one
        UserObject nextObject = (UserObject) ((Tuple) result.iterator().next()).getSecond();

        // go in the cache and look if list is already there
        MutableList list = (MutableList) TransactionManager.getContext().getCache().get(nextObject.getId());
        if (list == null) {
            list = (MutableList) ObjectFactoryProvider.instance().createObject(nextObject);
            TransactionManager.getContext().getCache().put(nextObject.getId(), list);
        }
        // Just set UserObject of retrieved list
        list.setObject(nextObject);


        final Field field = fieldSignature.getField();
        field.setAccessible(true);
        try {
            field.set(owner, list);
            aspect.ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(owner).add(signatureString);
            return list;
        } catch (IllegalAccessException e) {
            throw new FrameworkException("Field access error : " + e.getMessage());
        }


    }

    /**
     * Direct read used by the insert helper once the field is valid.
     */
    private static final MutableList eintraegeBody6(Telefonbuecher _this, Telefonbuecher thisObject) {
        return thisObject.eintraege;
    }

    /**
     * Same load path again, reached for the insert step of addTelefonbuch; a change to the loading
     * steps has to be made in all three helpers alike.
     */
    private static final MutableList eintraegeAdvice7(Telefonbuecher thisObject, final Telefonbuecher target, final AnyTypeDbAspect aspect, final IAnyType owner, final AroundClosure thisJoinPoint, final JoinPoint.StaticPart thisJoinPointStaticPart) {
        FieldSignature fieldSignature = (FieldSignature) thisJoinPointStaticPart.getSignature();

        final String signatureString =
                aspect.ajc$inlineAccessMethod$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_AnyTypeDbAspect$stripSignature(aspect, fieldSignature.toString());

        if(aspect.ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(owner).contains(signatureString))
            return eintraegeBody6(thisObject, (Telefonbuecher) owner);

        Collection result = TransactionManager.getContext().get(owner.getObject(), signatureString);

        if (result.isEmpty()){
            PersistentList newEmptyList = new PersistentList();
            TransactionManager.getContext().set(owner.getObject(), signatureString, newEmptyList.getObject());
            result = TransactionManager.getContext().get(owner.getObject(), signatureString);
        }

        // Just take first element as this should be the only one
        UserObject nextObject = (UserObject) ((Tuple) result.iterator().next()).getSecond();

        // go in the cache and look if list is already there
        MutableList list = (MutableList) TransactionManager.getContext().getCache().get(nextObject.getId());
        if (list == null) {
            list = (MutableList) ObjectFactoryProvider.instance().createObject(nextObject);
            TransactionManager.getContext().getCache().put(nextObject.getId(), list);
        }
        // Just set UserObject of retrieved list
        list.setObject(nextObject);


        final Field field = fieldSignature.getField();
        field.setAccessible(true);
        try {
            field.set(owner, list);
            aspect.ajc$interFieldGetDispatch$de_fhdw_wtf_context_model_AnyTypeDbAspect$de_fhdw_wtf_context_model_IAnyType$valid(owner).add(signatureString);
            return list;
        } catch (IllegalAccessException e) {
            throw new FrameworkException("Field access error : " + e.getMessage());
        }


    }

    /**
     * Builds one field-set and three field-get static parts for eintraege, each with private
     * modifiers, declaring type Telefonbuecher and field type MutableList.
     */
    private static void initJoinPoints() {
        // The factory is bound to Telefonbuecher, so the signatures resolve eintraege against this
        // class.
        Factory factory = new Factory("Telefonbuecher.java", Telefonbuecher.class);
        tjpFieldSet = factory.makeSJP("field-set",
                factory.makeFieldSig(Integer.toHexString(Modifier.PRIVATE), "eintraege", "generated.model.de.fhdw.partner.Telefonbuecher",
                "de.fhdw.wtf.context.model.collections.MutableList"), 23);
        // The get parts share one field signature and differ only in their numeric argument, so
        // the helpers that receive them derive equal keys.
        tjpFieldGetGetter = factory.makeSJP("field-get",
                factory.makeFieldSig(Integer.toHexString(Modifier.PRIVATE), "eintraege", "generated.model.de.fhdw.partner.Telefonbuecher",
                "de.fhdw.wtf.context.model.collections.MutableList"), 42);
        tjpFieldGetContains = factory.makeSJP("field-get",
                factory.makeFieldSig(Integer.toHexString(Modifier.PRIVATE), "eintraege", "generated.model.de.fhdw.partner.Telefonbuecher",
                "de.fhdw.wtf.context.model.collections.MutableList"), 52);
        tjpFieldGetInsert = factory.makeSJP("field-get",
                factory.makeFieldSig(Integer.toHexString(Modifier.PRIVATE), "eintraege", "generated.model.de.fhdw.partner.Telefonbuecher",
                "de.fhdw.wtf.context.model.collections.MutableList"), 53);
    }


}
