// Stand-in for the ByteDance novel reader parameters.
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.model.NovStory;

public class NovWidgetReaderParams {
    public final NovStory story;

    public NovWidgetReaderParams(NovStory story, NovReaderConfig config) {
        this.story = story;
    }
}
