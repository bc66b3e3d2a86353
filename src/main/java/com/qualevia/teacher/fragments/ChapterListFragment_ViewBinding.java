/*
 * Binds the chapter RecyclerView of ChapterListFragment's layout to its field and clears it on
 * unbind. Binding fails with the quoted description if the id is missing or is not a RecyclerView.
 */
package com.qualevia.teacher.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class ChapterListFragment_ViewBinding implements Unbinder {
  private ChapterListFragment target;

  @UiThread
  public ChapterListFragment_ViewBinding(ChapterListFragment target, View source) {
    this.target = target;

    target.chapterRecy = Utils.findRequiredViewAsType(source, R.id.chapter_recy, "field 'chapterRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapterRecy = null;
  }
}
