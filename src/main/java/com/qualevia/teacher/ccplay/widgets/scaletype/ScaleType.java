/*
 * Lists five scaling modes; the shown code gives none of them any behaviour.
 */
package com.qualevia.teacher.ccplay.widgets.scaletype;

public enum ScaleType {

  CENTER,

  CENTER_CROP,

  CENTER_INSIDE,

  FIT_CENTER,

  NONE;
}
