/*
 * Mutable holder of an article's title, summary, cover image URL and link URL, with a getter and a
 * setter for each. The fields are package-private, so classes in this package can also read and
 * write them without the accessors.
 */
package com.qualevia.teacher.events;

public class Article {

    String title;
    String summary;
    String coverUrl;
    String url;

    /**
     * No argument is checked, so any field may be null.
     */
    public Article(String title, String summary, String coverUrl, String url) {
        this.title = title;
        this.summary = summary;
        this.coverUrl = coverUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSummary() {
        return summary;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
