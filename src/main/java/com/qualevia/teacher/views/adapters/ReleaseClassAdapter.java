package com.qualevia.teacher.views.adapters;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SelectClassTaskCount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The teacher's classes as check boxes ("grade + class"); a tap on a row ticks or unticks the class
 * a task is published to.
 */
public class ReleaseClassAdapter extends BaseQuickAdapter<SelectClassTaskCount.DataEntity, BaseViewHolder> {

    /**
     * Ticks are kept by class id rather than by row, so they survive rebinding and a reordered
     * list. Insertion order gives getCheckedClassIds its tick order.
     */
    private final Set<Integer> checkedClassIds = new LinkedHashSet<>();

    public ReleaseClassAdapter() {
        super(R.layout.release_class_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SelectClassTaskCount.DataEntity item) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.class_check);
        checkBox.setText(item.getGradeName() + item.getClassName());
        // The check state is set on every bind because rows are recycled; the box must show this
        // class's state, not the previous one's.
        checkBox.setChecked(checkedClassIds.contains(item.getClassId()));
    }

    public void toggle(int position) {
        int classId = getData().get(position).getClassId();
        // remove reports whether the id was present, so the first tap ticks and a second tap
        // unticks.
        if (!checkedClassIds.remove(classId)) {
            checkedClassIds.add(classId);
        }
        // Only the tapped row is rebound to show its new state.
        notifyItemChanged(position);
    }

    /** The ticked class ids as text, in the order they were ticked. */
    public List<String> getCheckedClassIds() {
        List<String> ids = new ArrayList<>();
        for (Integer id : checkedClassIds) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }
}
