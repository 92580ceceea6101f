// Stand-in for Realm (io.realm): in-memory store; the real library needs Android native code.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Map<String, Realm> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    // Rows of each model class, keyed by primary key (in insertion order).
    private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * This call is ignored here. Realm needs it before getDefaultInstance and otherwise throws,
     * while this stub works without it.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        String name = defaultConfiguration != null ? defaultConfiguration.name : "default.realm";
        Realm realm = STORES.get(name);
        if (realm == null) {
            realm = new Realm();
            STORES.put(name, realm);
        }
        return realm;
    }

    // Nothing to compact in memory.
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    // Rows stay in memory for the process; an instance holds nothing to release.
    public void close() {
    }

    /**
     * There is no write lock or rollback here: changes apply at once, and unlike Realm, no write
     * is refused outside a transaction.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store(object);
        // The same object is returned, now marked as stored; Realm returns a separate managed copy
        // instead.
        return object;
    }

    public synchronized <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject row : table.values()) {
                rows.add(clazz.cast(row));
            }
        }
        return new RealmQuery<>(rows);
    }

    synchronized void remove(RealmObject object) {
        Map<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            table.values().remove(object);
        }
        object.realm = null;
    }

    // Stores the object under its @PrimaryKey, and the RealmObjects it holds (directly or in RealmLists), as Realm does.
    private void store(RealmObject object) {
        Object key = null;
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            Object value = get(field, object);
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = value;
            } else if (value instanceof RealmObject) {
                store((RealmObject) value);
            } else if (value instanceof RealmList) {
                for (Object item : (RealmList<?>) value) {
                    if (item instanceof RealmObject) {
                        store((RealmObject) item);
                    }
                }
            }
        }
        Map<Object, RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(object.getClass(), table);
        }
        // Objects without a @PrimaryKey are stored under a fresh key, so each call adds a row.
        // Realm instead refuses such classes in copyToRealmOrUpdate with IllegalArgumentException.
        table.put(key != null ? key : new Object(), object);
        object.realm = this;
    }

    static Object read(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return get(field, object);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in " + object.getClass().getSimpleName());
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
