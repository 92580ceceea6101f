// Stand-in for Realm (io.realm.RealmObject): base class of stored models; see Realm.java.
package io.realm;

public abstract class RealmObject {
    // The store holding this object, or null while unmanaged. Transient: Gson and Serializable skip it.
    transient Realm realm;

    public RealmObject() {
    }

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.remove(this);
    }
}
