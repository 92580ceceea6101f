// Stand-in for Realm (io.realm.RealmResults): a snapshot list of query results (not live).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
