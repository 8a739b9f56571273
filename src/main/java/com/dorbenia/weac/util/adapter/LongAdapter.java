/*
 * Reads Long values for Gson from JSON null, bare numbers or numeric strings, and writes them back
 * as numbers; any other token, such as a boolean, still makes the reader throw.
 */
package com.dorbenia.weac.util.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LongAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        // A null value is written as JSON null.
        out.value(value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Numeric strings are parsed; an unparseable string becomes 0L instead of failing.
        if (in.peek() == JsonToken.STRING) {
            try {
                // E.g. "1797345900000" gives that long, while "soon" or a value past
                // Long.MAX_VALUE gives 0L.
                return Long.valueOf(in.nextString());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return in.nextLong();
    }
}
