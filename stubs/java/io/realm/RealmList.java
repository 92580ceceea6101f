// Stand-in for Realm (io.realm.RealmList): a plain ArrayList.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
