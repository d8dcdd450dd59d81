package com.ixtezo.model;

/**
 * A topic row of the main screen; icon is a drawable id.
 */
public class TopicModel {
    private final String title;
    private final String content;
    private final int icon;

    public TopicModel(String title, String content, int icon) {
        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }
}
