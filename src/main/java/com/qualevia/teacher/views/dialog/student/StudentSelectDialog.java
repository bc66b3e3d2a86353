/*
 * Shows a list of student names with one row highlighted. setData sets the title, the list and the
 * highlighted row from a 1-based page number. A tap moves the highlight, closes the dialog and
 * then reports the 0-based position. The inner adapter reads selectedIndex while binding, so the
 * highlight is redrawn only when the adapter is told the data changed.
 */
package com.qualevia.teacher.views.dialog.student;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualevia.teacher.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lets the teacher jump to one of the students being corrected. The student shown on screen is
 * highlighted; tapping a name closes the dialog and reports its 0-based position.
 */
public class StudentSelectDialog extends Dialog {
    /**
     * Kept for the colour lookup in StudentNameAdapter.convert.
     */
    private Activity activity;
    private TextView titleView;
    private RecyclerView recy;
    private StudentNameAdapter nameAdapter;
    private PageSelectListener selectListener;
    // 0-based position of the highlighted student
    private int selectedIndex;

    public StudentSelectDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Window features must be requested before content is set, so this call has to stay above
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_student_select);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.dialog_title);
        recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.task_divider));
        recy.addItemDecoration(dividerItemDecoration);
        nameAdapter = new StudentNameAdapter();
        nameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The highlight is updated before dismiss, so reopening the dialog shows the last
                // choice.
                setSelectedIndex(position);
                dismiss();
                // The listener may be null, in which case the tap only closes the dialog.
                if (selectListener != null) {
                    selectListener.onSelected(position);
                }
            }
        });
        recy.setAdapter(nameAdapter);
    }

    /**
     * @param names         the students in page order
     * @param currentNumber 1-based number of the page on screen
     * @param title         the dialog title; an empty one shows "选择学生"
     * @param listener      told the 0-based position of the chosen student
     */
    public void setData(String[] names, int currentNumber, String title, PageSelectListener listener) {
        this.selectListener = listener;
        titleView.setText(TextUtils.isEmpty(title) ? "选择学生" : title);
        // A 1-based page 3 becomes index 2, and 0 or a negative number becomes 0. An index past
        // the end highlights no row, and setData does not scroll.
        selectedIndex = Math.max(currentNumber - 1, 0);
        // A null array shows an empty list.
        nameAdapter.setList(names == null ? new ArrayList<String>() : Arrays.asList(names));
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Rebinding every row clears the old highlight as well as drawing the new one.
        nameAdapter.notifyDataSetChanged();
        // Scrolling happens only for an index inside the list, so an out-of-range index just
        // clears the highlight.
        if (index >= 0 && index < nameAdapter.getData().size()) {
            recy.scrollToPosition(index);
        }
    }

    private class StudentNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        StudentNameAdapter() {
            super(R.layout.correct_student_item);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String item) {
            // The name is shown in the layout's R.id.time view.
            TextView nameView = helper.getView(R.id.time);
            nameView.setText(item);
            // Compares the row's layout position to selectedIndex on each bind; the selected row
            // is drawn bold in RGB 60, 122, 255.
            boolean selected = helper.getLayoutPosition() == selectedIndex;
            nameView.setTextColor(selected ? Color.rgb(60, 122, 255) : ContextCompat.getColor(activity, R.color.no_select_tv));
            nameView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
