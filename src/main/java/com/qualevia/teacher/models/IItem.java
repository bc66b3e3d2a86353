/*
 * Serializable contract for list entries that expose an integer id and a label.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public interface IItem extends Serializable {
    int getId();

    String getLabel();
}
