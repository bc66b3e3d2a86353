/*
 * Binds a sectioned list of subject and class entries. A row whose grade name is empty is drawn as
 * a subject showing its name; any other row is a class showing the grade name followed by the
 * name. The isclick flag picks the selected or unselected icon, background and text color. Header
 * rows are cast to MySection and left unchanged.
 */
package com.qualevia.teacher.views.tree;

import android.text.TextUtils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.tree.MySection;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class SectionAdapter extends BaseSectionQuickAdapter {
    /**
     * The layout ids are passed in reverse of the parameter order: headerLayoutResId goes to the
     * super constructor and layoutResId to setNormalLayout().
     */
    public SectionAdapter(int layoutResId, int headerLayoutResId) {
        super(headerLayoutResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull Object item) {
        bindSection(holder, (MySection) item);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull com.chad.library.adapter.base.entity.SectionEntity item) {
        convertEntity(helper, (MySection) item);
    }


    protected void convertEntity(@NotNull BaseViewHolder helper, @NotNull MySection item) {

    }

    protected void bindSection(@NotNull BaseViewHolder holder, @NotNull MySection item) {
        // TextUtils.isEmpty treats null and an empty string alike, so both take the subject
        // branch.
        if (TextUtils.isEmpty(item.getGradeName())) {    //学科
            holder.setText(R.id.tv, item.getName());
            // Subjects and classes share the same two backgrounds and the same two text colors;
            // only the icon differs between the two kinds.
            if (item.isIsclick()) {
                holder.setImageResource(R.id.iv, R.mipmap.xuekes);
                holder.setBackgroundResource(R.id.classbg, R.drawable.classselectbg);
                holder.setTextColorRes(R.id.tv, R.color.textcolors);
            } else {
                holder.setImageResource(R.id.iv, R.mipmap.xuekeno);
                holder.setBackgroundResource(R.id.classbg, R.drawable.classnoselectbg);
                holder.setTextColorRes(R.id.tv, R.color.textcolor);
            }
        } else {    //班
            // The grade name and the name are joined with no separator, so A and B show AB.
            holder.setText(R.id.tv, item.getGradeName() + item.getName());
            if (item.isIsclick()) {
                holder.setImageResource(R.id.iv, R.mipmap.classselect);
                holder.setBackgroundResource(R.id.classbg, R.drawable.classselectbg);
                holder.setTextColorRes(R.id.tv, R.color.textcolors);
            } else {
                holder.setImageResource(R.id.iv, R.mipmap.classnoselect);
                holder.setBackgroundResource(R.id.classbg, R.drawable.classnoselectbg);
                holder.setTextColorRes(R.id.tv, R.color.textcolor);
            }
        }
    }
}
