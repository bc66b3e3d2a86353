/*
 * Stand-in for the pen SDK's record-view interface (cn.renrador.views.view.IRecordView): a board
 * that can draw its ink onto a recording canvas at a scale.
 */
package cn.renrador.views.view;

import android.graphics.Canvas;

/**
 * Stand-in for the pen SDK's record-view interface (cn.renrador.views.view.IRecordView): a board
 * that can draw its ink onto a recording canvas at a scale.
 */
public interface IRecordView {
    void onRecordDraw(Canvas canvas, float scale);
}
