/*
 * Reads a double that may arrive as a number, a numeric string or null; writing passes the value
 * straight to the JsonWriter.
 */
package com.dorbenia.weac.util.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A numeric string such as "3.5" parses to 3.5, while text that is not a number, including
        // "", becomes 0.0 instead of raising an error.
        if (in.peek() == JsonToken.STRING) {

            try {
                return Double.valueOf(in.nextString());
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }

        // Unquoted numbers go through nextDouble; a token of another kind, such as a boolean,
        // throws here.
        return in.nextDouble();
    }
}
