/*
 * Abstract base for models; a subclass must call one of two constructors, each needing a
 * ControllerInterface.
 */
package com.qualevia.teacher.models;

import android.content.Context;

public abstract class BaseModel {

    private Context context;

    public BaseModel(ControllerInterface controllerInterface) {

    }


    public BaseModel(ControllerInterface controllerInterface, String context) {

    }



}
