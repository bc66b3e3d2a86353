/*
 * A Serializable record of one material with public fields and no methods, so callers read and
 * write each field directly.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.List;

public class MaterialModel implements Serializable{

    public String osspath;
    public String name;
    public long viewCount;
    public long downLoadCount;
    public String expandname;
    public long id;
    public String createTimeStr;
    public List<Student> studentList;


}
