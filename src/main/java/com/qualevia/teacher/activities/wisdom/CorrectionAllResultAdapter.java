/*
 * Binds rows that each hold their own nested list of correction results: every row's RecyclerView
 * gets a fresh CorrectionResultAdapter filled from that row model's getDataBean. Taps on an inner
 * ll_result child are passed on to one optional OnResultItemClickListener. The listener gets both
 * the inner position and the outer row's position, so the host can find the tapped result across
 * the two levels. If no listener is set, inner taps do nothing.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.CorrectionAllResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;

public class CorrectionAllResultAdapter extends BaseQuickAdapter<CorrectionAllResultModel, BaseViewHolder> {


    public CorrectionAllResultAdapter() {
        super(R.layout.corrcetion_all_result_layout);
    }

    /**
     * Null until setOnResultItemClickListener is called, and read only at tap time, so setting it
     * after rows are bound still applies to them.
     */
    OnResultItemClickListener onResultItemClickListener;

    public void setOnResultItemClickListener(OnResultItemClickListener listener) {
        onResultItemClickListener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CorrectionAllResultModel item) {
        RecyclerView rv = helper.getView(R.id.list_result);
        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // row's results or click handling.
        CorrectionResultAdapter adapter = new CorrectionResultAdapter();
        adapter.addChildClickViewIds(new int[]{R.id.ll_result});
        rv.setAdapter(adapter);
        // Stops the inner list from scrolling on its own; the outer list scrolls instead.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Raw cast because the inner adapter is untyped; each element must still be a
        // CorrectionResultModels or the inner convert cast will fail.
        adapter.setList((Collection) item.getDataBean());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // The outer position comes from helper at tap time, so it reflects where the row
                // is now rather than where it was when bound.
                if (onResultItemClickListener != null) {
                    // passes the outer item's position along with the inner position
                    onResultItemClickListener.onItemClick(adapter, view, position, helper.getAdapterPosition());
                }
            }
        });
    }

    interface OnResultItemClickListener {
        void onItemClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position, int headPosition);
    }
}
