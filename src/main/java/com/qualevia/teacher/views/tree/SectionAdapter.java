package com.qualevia.teacher.views.tree;

import android.text.TextUtils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.tree.MySection;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.e.a.d.a.u;

import j.c.a.d_2;

public class SectionAdapter extends u {
    /**
     * The layout ids are passed in reverse of the parameter order: headerLayoutResId goes to the
     * super constructor and layoutResId to n().
     */
    public SectionAdapter(int layoutResId, int headerLayoutResId) {
        super(headerLayoutResId);
        n(layoutResId);
    }

    @Override
    protected void a(@d_2 BaseViewHolder holder, @d_2 Object item) {
        bindSection(holder, (MySection) item);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @d_2 e.e.a.d.a.a0.c_2 item) {
        convertEntity(helper, (MySection) item);
    }


    protected void convertEntity(@d_2 BaseViewHolder helper, @d_2 MySection item) {

    }

    /**
     * An empty grade name marks a subject row. Otherwise it is a class row labelled grade name
     * followed by name. Every branch sets icon, background and text colour, so a recycled view
     * never keeps the previous row's selection look.
     */
    protected void bindSection(@d_2 BaseViewHolder holder, @d_2 MySection item) {
        if (TextUtils.isEmpty(item.getGradeName())) {    //学科
            holder.setText(R.id.tv, item.getName());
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
