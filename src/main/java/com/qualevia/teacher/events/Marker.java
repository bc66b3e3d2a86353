/*
 * Empty class; an instance carries meaning only through its type.
 */
package com.qualevia.teacher.events;

public class Marker {
}
