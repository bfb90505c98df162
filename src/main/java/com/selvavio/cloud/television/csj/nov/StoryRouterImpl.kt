package com.selvavio.cloud.television.csj.nov

import android.content.Context
import com.bytedance.sdk.nov.api.INovRouter
import com.bytedance.sdk.nov.api.model.NovStory

/** Opens the story the novel library asks for in the reader. */
class StoryRouterImpl : INovRouter {
    override fun openStory(context: Context, story: NovStory) = NovelHolder.openReader(story)
}
