/*
 * Describes one section of a course chapter as a serializable record. It holds ids for the
 * section, its chapter and its course, display text, several int flags and counters, and an
 * optional Chapter object. Every field is public, so the getters and setters are a convenience,
 * and direct field writes bypass them. Build one with the no-argument constructor and then set
 * fields one by one, or pass all sixteen values at once through the full constructor.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class NewSection implements Serializable {

    public String cc_id;

    /**
     * The ids are long while the flags below are int; with the no-argument constructor all of them
     * start at 0 and the strings start at null.
     */
    public long chapter_id;
    public String chapter_name;
    public long course_id;
    public String courseThumbnail;
    public int icon_tag;
    public long id;
    /**
     * The is_ fields are ints rather than booleans, so this class does not limit any of them to 0
     * or 1.
     */
    public int is_answer;
    public int is_complete;
    public int is_play;
    public int is_question;
    public String name;
    public int sort;
    public int star_count;
    public int audition;

    public int getAudition() {
        return audition;
    }

    public void setAudition(int audition) {
        this.audition = audition;
    }

    public void setCc_id(String cc_id) {
        this.cc_id = cc_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setCourse_id(long course_id) {
        this.course_id = course_id;
    }

    public void setCourseThumbnail(String courseThumbnail) {
        this.courseThumbnail = courseThumbnail;
    }

    public void setIcon_tag(int icon_tag) {
        this.icon_tag = icon_tag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_play(int is_play) {
        this.is_play = is_play;
    }

    public void setIs_question(int is_question) {
        this.is_question = is_question;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStar_count(int star_count) {
        this.star_count = star_count;
    }

    public String getCc_id() {
        return cc_id;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public long getCourse_id() {
        return course_id;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public int getIcon_tag() {
        return icon_tag;
    }

    public long getId() {
        return id;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public int getIs_play() {
        return is_play;
    }

    public int getIs_question() {
        return is_question;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getStar_count() {
        return star_count;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    /**
     * Serializing a NewSection with a non-null chapter also serializes that Chapter object, which
     * must then be serializable itself, or writeObject throws NotSerializableException.
     */
    public Chapter chapter;

    public NewSection() {

    }

    /**
     * Parameters come in a different order from the field declarations: course_id comes before
     * chapter_id, and sort is last, after chapter. Several neighbouring parameters share a type,
     * so swapping two ids or two flags still compiles; match arguments by name.
     */
    public NewSection(long course_id, long chapter_id, String chapter_name, String name, long id, String cc_id, int is_complete, int is_question, int is_play, int is_answer, int star_count, int icon_tag, int audition, String courseThumbnail, Chapter chapter, int sort) {
        this.course_id = course_id;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.name = name;
        this.id = id;
        this.cc_id = cc_id;
        this.is_complete = is_complete;
        this.is_question = is_question;
        this.is_play = is_play;
        this.is_answer = is_answer;
        this.star_count = star_count;
        this.icon_tag = icon_tag;
        this.audition = audition;
        this.courseThumbnail = courseThumbnail;
        this.chapter = chapter;
        this.sort = sort;
    }
}
