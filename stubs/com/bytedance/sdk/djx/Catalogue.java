// Stand-in data of the ByteDance content SDKs: the catalogue in stubs/bytedance/catalogue.json, searched and paged.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Catalogue {
    public List<DJXDrama> dramas;
    public List<NovStory> stories;
    public List<Map<String, String>> videos;
    private static Catalogue sCatalogue;

    public static synchronized Catalogue get() {
        if (sCatalogue == null) {
            sCatalogue = new Gson().fromJson(new InputStreamReader(Catalogue.class.getResourceAsStream("/bytedance/catalogue.json"), StandardCharsets.UTF_8), Catalogue.class);
        }
        return sCatalogue;
    }

    static DJXDrama drama(long id) {
        for (DJXDrama d : get().dramas) if (d.id == id) return d;
        throw new IllegalArgumentException("no drama " + id);
    }

    /** Items whose title holds the query (equals it when not fuzzy), page by page; fills others. */
    public static <T> List<T> page(List<T> all, Function<T, String> title, String query, boolean fuzzy, int page, int count, DJXOthers others) {
        String q = query == null ? "" : query.trim().toLowerCase();
        List<T> hits = new ArrayList<>();
        for (T t : all) {
            String s = title.apply(t).toLowerCase();
            if (fuzzy ? s.contains(q) : s.equals(q)) hits.add(t);
        }
        int from = Math.min(hits.size(), Math.max(0, (page - 1) * count));
        int to = Math.min(hits.size(), from + count);
        others.total = hits.size();
        others.hasMore = to < hits.size();
        return new ArrayList<>(hits.subList(from, to));
    }

    public static <T> List<String> labels(List<T> items, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T t : items) out.add(f.apply(t));
        return out;
    }
}
