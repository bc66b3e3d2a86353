/*
 * Two no-argument callbacks: one refreshes a view, the other updates it after a network error.
 */
package com.qualevia.teacher.models;

public interface ControllerInterface {

    void updateView();

    void netErrorUpdateView();

}
