/*
 * Serializable record with public, directly assigned fields: one long id and four unvalidated
 * strings.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class WeiKe implements Serializable {
    public long id;//知识点id
    public String ccid;//知识点ccid
    public String name;//知识点名称
    public String expandname;//版块名
    public String createTimeStr;//时间
}
