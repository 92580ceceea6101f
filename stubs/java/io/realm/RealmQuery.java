// Stand-in for Realm (io.realm.RealmQuery): filters the in-memory rows by field value (reflection).
package io.realm;

import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        rows.removeIf(row -> !Objects.equals(Realm.read(row, fieldName), value));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
