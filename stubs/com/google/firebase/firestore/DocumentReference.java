/* Part of the in-process Cloud Firestore replacement: one document of a collection. */
package com.google.firebase.firestore;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    /** Stores a copy of the fields under this collection and id; listeners run on the main thread. */
    public Task<Void> set(Map<String, Object> data) {
        Map<String, Object> copy = new TreeMap<>(data);
        synchronized (db.collections) {
            db.collections.computeIfAbsent(collection, name -> new HashMap<>()).put(id, copy);
        }
        Log.i("Firestore", collection + "/" + id + " " + copy);
        return Tasks.forResult(null);
    }
}
