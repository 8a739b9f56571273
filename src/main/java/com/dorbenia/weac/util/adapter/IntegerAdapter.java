/*
 * Reads Integer values for Gson from JSON null, bare numbers or numeric strings, and writes them
 * back as numbers; any other token, such as a boolean, still makes the reader throw.
 */
package com.dorbenia.weac.util.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        // A null value is written as JSON null.
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Numeric strings are parsed; an unparseable string becomes 0 instead of failing.
        if (in.peek() == JsonToken.STRING) {
            try {
                // E.g. "42" gives 42, but "4.2" and "3000000000" give 0, because valueOf accepts
                // only whole numbers within int range.
                return Integer.valueOf(in.nextString());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return in.nextInt();
    }
}
