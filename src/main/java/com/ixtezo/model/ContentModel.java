package com.ixtezo.model;

/**
 * A Home paragraph (content only) or a news item (title and content).
 */
public class ContentModel {
    private String title;
    private final String content;

    public ContentModel(String content) {
        this.content = content;
    }

    public ContentModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
