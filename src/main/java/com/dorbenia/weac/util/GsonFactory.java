/*
 * Builds a Gson that writes null fields and sends every boxed and primitive integer, boolean,
 * double and long value through the custom adapters.
 */
package com.dorbenia.weac.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorbenia.weac.util.adapter.BooleanAdapter;
import com.dorbenia.weac.util.adapter.DoubleAdapter;
import com.dorbenia.weac.util.adapter.IntegerAdapter;
import com.dorbenia.weac.util.adapter.LongAdapter;

public class GsonFactory {
    /**
     * 生成一个注册了Integer、Boolean、Double、Long类型适配器的Gson
     */
    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Without serializeNulls, Gson leaves null fields out of its output; with it, they are
        // written as JSON null.
        gsonBuilder.serializeNulls();

        // Boxed and primitive types are registered separately because Gson looks adapters up by
        // exact type; registering only Integer.class would leave int fields on Gson's default
        // parsing.
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerAdapter());
        gsonBuilder.registerTypeAdapter(int.class, new IntegerAdapter());
        gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanAdapter());
        gsonBuilder.registerTypeAdapter(boolean.class, new BooleanAdapter());
        gsonBuilder.registerTypeAdapter(Double.class, new DoubleAdapter());
        gsonBuilder.registerTypeAdapter(double.class, new DoubleAdapter());
        gsonBuilder.registerTypeAdapter(Long.class, new LongAdapter());
        gsonBuilder.registerTypeAdapter(long.class, new LongAdapter());

        return gsonBuilder.create();
    }
}
