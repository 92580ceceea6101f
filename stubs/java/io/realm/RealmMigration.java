// Stand-in for Realm (io.realm.RealmMigration): never called, the in-memory store has no stored schema.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
