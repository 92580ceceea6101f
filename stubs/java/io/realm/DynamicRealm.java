// Stand-in for Realm (io.realm.DynamicRealm): only named by RealmMigration.
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }
}
