/* Stand-in for Cloud Firestore, whose server cannot be reached here: reads the shipped JSON document. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) { this.path = path; }

    public Task<DocumentSnapshot> get() {
        try (InputStream in = DocumentReference.class.getResourceAsStream("/firestore/" + path + ".json")) {
            if (in == null) return Tasks.forResult(new DocumentSnapshot(null));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JSONObject json = new JSONObject(bytes.toString("UTF-8"));
            Map<String, Object> data = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, json.get(key));
            }
            return Tasks.forResult(new DocumentSnapshot(data));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
