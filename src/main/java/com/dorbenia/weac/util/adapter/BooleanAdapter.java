/*
 * Reads a JSON boolean that may arrive as a real boolean, a string or null, and writes it back as
 * a plain JSON boolean or null.
 */
package com.dorbenia.weac.util.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // A string counts as true only if it is "true" in any case or exactly "1"; "yes", "0" and
        // "" all give false.
        if (in.peek() == JsonToken.STRING) {
            String string = in.nextString();
            return string != null && ("true".equalsIgnoreCase(string) || "1".equals(string));
        }


        // Any other token, such as a number, makes nextBoolean throw IllegalStateException.
        return in.nextBoolean();
    }
}
