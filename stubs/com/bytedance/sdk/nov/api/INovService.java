// Stand-in for the ByteDance novel search service.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.List;

public interface INovService {
    void searchStory(String query, boolean fuzzy, int page, int count, INovCallback<List<NovStory>> callback);
}
