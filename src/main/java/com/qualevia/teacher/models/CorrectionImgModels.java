/*
 * Mutable pair of an image URL string and an int page. The no-argument constructor leaves the URL
 * null and the page at 0.
 */
package com.qualevia.teacher.models;

public class CorrectionImgModels {
    private String imgeUrl;
    private int page;

    public CorrectionImgModels() {
    }

    public String getImgeUrl() {
        return imgeUrl;
    }

    public int getPage() {
        return page;
    }

    public void setImgeUrl(String imgeUrl) {
        this.imgeUrl = imgeUrl;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
