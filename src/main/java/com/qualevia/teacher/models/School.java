/*
 * Serializable holder of a school's numeric id and name, with public fields.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class School implements Serializable {
    public int id;
    public String name;
}
