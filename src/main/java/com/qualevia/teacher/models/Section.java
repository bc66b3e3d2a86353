/*
 * Serializable holder, with public mutable fields, for one section's course, chapter, ordering and
 * flag values.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class Section implements Serializable {
    public long id;
    public String name;
    public long course_id;
    public int is_complete;
    public int icon_tag;
    public int audition;
    public String courseThumbnail;
    /**
     * Serializing a Section also serializes this chapter; nothing ties it to chapter_id or
     * chapter_name.
     */
    public Chapter chapter;
    public long chapter_id;
    public String chapter_name;
    public int sort;
    public int star_count;
    public int is_question;
    public int is_play;
    public int is_answer;
    public String cc_id;
}
