// Stand-in for Firebase DataSnapshot over a JSON node; values are mapped with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DataSnapshot {
    private final JsonElement node; // null when nothing is at the path

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** The children: an object's members in file order, or an array's elements. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) children.add(new DataSnapshot(entry.getValue()));
        } else if (node != null && node.isJsonArray()) {
            for (JsonElement element : node.getAsJsonArray()) children.add(new DataSnapshot(element));
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return node == null ? null : new Gson().fromJson(node, type);
    }
}
