/*
 * Small in-process replacement for Cloud Firestore (not served by any registry here): documents
 * are kept in memory by collection and id, and each write is logged under the tag "Firestore".
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // collection name -> document id -> fields
    final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(this, name);
    }
}
