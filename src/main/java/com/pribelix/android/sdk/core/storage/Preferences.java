/*
 * Backs the SDK's lists with one MODE_PRIVATE SharedPreferences file, where each append rewrites
 * the key's whole string and each read splits it again.
 */
package com.pribelix.android.sdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The SDK's SharedPreferences. A list is kept under one key as lines of text.
 */
public class Preferences {
    private final SharedPreferences sharedPreferences;

    @Inject
    public Preferences(Context context) {
        // getSharedPreferences returns the same pribelix_sdk store for every instance, so separate
        // Preferences objects share their lists.
        sharedPreferences = context.getSharedPreferences("pribelix_sdk", Context.MODE_PRIVATE);
    }

    /**
     * The lines added under key, oldest first.
     */
    public List<String> getLines(String key) {
        List<String> lines = new ArrayList<>();
        for (String line : sharedPreferences.getString(key, "").split("\n")) {
            // When nothing is stored, splitting the empty string yields one empty piece, and this
            // check drops it, giving an empty list.
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    public void addLine(String key, String line) {
        // For example, adding a and then b stores "a\nb\n", and a line that itself contains a
        // newline is read back as two entries.
        sharedPreferences.edit().putString(key, sharedPreferences.getString(key, "") + line + "\n").apply();
    }
}
