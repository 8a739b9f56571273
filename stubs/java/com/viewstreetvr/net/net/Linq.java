// Stand-in for the maker's account, config and payment client library, which can't be had here:
// a small fluent list helper.
package com.viewstreetvr.net.net;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Linq<T> {
    private final List<T> items;

    private Linq(List<T> items) {
        this.items = items;
    }

    public static <T> Linq<T> of(Iterable<T> source) {
        List<T> items = new ArrayList<>();
        for (T item : source) {
            items.add(item);
        }
        return new Linq<>(items);
    }

    public <R> Linq<R> map(Function<? super T, ? extends R> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            mapped.add(mapper.apply(item));
        }
        return new Linq<>(mapped);
    }

    public String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
