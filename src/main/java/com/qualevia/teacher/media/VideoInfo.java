package com.qualevia.teacher.media;

import java.io.Serializable;

/**
 * A file to play in PlayerActivity, passed as the "content_videoinfo" extra: where it is and what
 * format it has.
 */
public class VideoInfo implements Serializable {

    public enum Format {MP4, MP3, AAC}

    /**
     * Public and never set here; either may be null.
     */
    public Format format;
    public String path;
}
