/*
 * Binds lesson rows for a paged list, showing the lesson name and three indicator groups (yuxi,
 * sk, zy), each made of a layout background, an icon and a text color. A group is drawn in its
 * selected style when the row's use-type set contains its code (1, 2 or 3 respectively) and in the
 * no_select style otherwise. Implementing LoadMoreModule lets BaseQuickAdapter attach its
 * load-more support.
 */
package com.qualevia.teacher.views.adapters;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.LessonsModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Set;

public class LessonsAdapter extends BaseQuickAdapter<LessonsModels.DataEntity.RowsEntity,BaseViewHolder> implements LoadMoreModule {

    public LessonsAdapter(){
        super(R.layout.lessons_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable LessonsModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name, item.getName());
        // Both branches set all three groups, so a recycled row never keeps the styling of the
        // lesson it showed before; a null or empty set falls through to the all-unselected branch.
        if(item.getUseTypeSet()!=null&&item.getUseTypeSet().size()>0){
            Set<Integer> useTypes=item.getUseTypeSet();
            // Only codes 1 to 3 are checked, so any other value in the set is ignored; for example
            // a set {2, 5} styles sk as selected and yuxi and zy as unselected.
            for(int i=1;i<4;i++){
                //假如集合里面有数据
                if(useTypes.contains(i)){
                    if(i==1){
                        helper.setBackgroundResource(R.id.yuxi_ll,R.drawable.yx_shape);
                        helper.setImageResource(R.id.yuxi_img,R.mipmap.yx_select);
                        helper.setTextColorRes(R.id.yuxi_tv,R.color.yx_select);
                    }else if(i==2){
                        helper.setBackgroundResource(R.id.sk_ll,R.drawable.sk_shape);
                        helper.setImageResource(R.id.sk_img,R.mipmap.sk_select);
                        helper.setTextColorRes(R.id.sk_tv,R.color.sk_select);
                    }else if(i==3){
                        helper.setBackgroundResource(R.id.zy_ll,R.drawable.zy_shape);
                        helper.setImageResource(R.id.zy_img,R.mipmap.zy_select);
                        helper.setTextColorRes(R.id.zy_tv,R.color.zy_select);
                    }
                }else {
                    if(i==1){
                        helper.setBackgroundResource(R.id.yuxi_ll,R.drawable.no_shape);
                        helper.setImageResource(R.id.yuxi_img,R.mipmap.yx_noselect);
                        helper.setTextColorRes(R.id.yuxi_tv,R.color.no_select);
                    }else if(i==2){
                        helper.setBackgroundResource(R.id.sk_ll,R.drawable.no_shape);
                        helper.setImageResource(R.id.sk_img,R.mipmap.sk_noselect);
                        helper.setTextColorRes(R.id.sk_tv,R.color.no_select);
                    }else if(i==3){
                        helper.setBackgroundResource(R.id.zy_ll,R.drawable.no_shape);
                        helper.setImageResource(R.id.zy_img,R.mipmap.zy_noselect);
                        helper.setTextColorRes(R.id.zy_tv,R.color.no_select);
                    }
                }
            }
        }else {
            // Gives the same result the loop would give for a set containing none of 1, 2 or 3.
            helper.setBackgroundResource(R.id.yuxi_ll,R.drawable.no_shape);
            helper.setImageResource(R.id.yuxi_img,R.mipmap.yx_noselect);
            helper.setTextColorRes(R.id.yuxi_tv,R.color.no_select);
            helper.setBackgroundResource(R.id.sk_ll,R.drawable.no_shape);
            helper.setImageResource(R.id.sk_img,R.mipmap.sk_noselect);
            helper.setTextColorRes(R.id.sk_tv,R.color.no_select);
            helper.setBackgroundResource(R.id.zy_ll,R.drawable.no_shape);
            helper.setImageResource(R.id.zy_img,R.mipmap.zy_noselect);
            helper.setTextColorRes(R.id.zy_tv,R.color.no_select);
        }
    }
}
