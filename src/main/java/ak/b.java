package ak;

import io.realm.kotlin.internal.PropertyMetadata;
import io.realm.kotlin.internal.RealmObjectHelper;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.k_2;
import io.realm.kotlin.internal.v0_2;

import kotlin.reflect.KClass;

/**
 * Short call names of the Realm helpers the models use for list properties and hash codes.
 */
public final class b {
    private b() {
    }

    /** The list of a managed object's list property. */
    public static <E> v0_2<E> N(RealmObjectReference<?> reference, PropertyMetadata property, KClass<E> elementClass, k_2 operatorType) {
        return RealmObjectHelper.managedList(reference, property, elementClass, operatorType);
    }

    public static int w0(Object obj) {
        return RealmObjectHelper.realmHashCode(obj);
    }
}
