/* Part of the in-process Cloud Firestore replacement: a named collection of documents. */
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore db;
    private final String name;

    CollectionReference(FirebaseFirestore db, String name) {
        this.db = db;
        this.name = name;
    }

    /** A reference to a new document with a generated id. */
    public DocumentReference document() {
        return new DocumentReference(db, name, UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }
}
