/*
 * Binds message rows. Each creation time is reformatted from yyyy-MM-dd HH:mm:ss to yyyy/MM/dd
 * HH:mm, dropping the seconds. The text is coloured by read state before the time, title and
 * content are filled in.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.MessagesModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageAdapter extends BaseQuickAdapter<MessagesModels.DataEntity.RowsEntity, BaseViewHolder> implements LoadMoreModule {


    private String timeText;
    private String dateText;
    Activity activity;

    public MessageAdapter(Activity activity) {
        super(R.layout.message_item);
        this.activity=activity;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable MessagesModels.DataEntity.RowsEntity item) {
        String time = "";
        // Both formatters are built on every bind. If parsing fails, the exception is only printed
        // and time stays an empty string, so the row shows a blank time.
        SimpleDateFormat sim=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            Date date = sim.parse(item.getCreateTime());
            time = simpleDateFormat.format(date);
        }catch (ParseException e){
            e.printStackTrace();
        }


        // readState 1 applies the yidu colour to four views, including xitongtitle. A null or any
        // other value applies weidu to three views, and the else branch does not set xitongtitle.
        if (item.getReadState()!=null&& item.getReadState()==1){//已读
            helper.setTextColorRes(R.id.xitongtitle, R.color.yidu);
            helper.setTextColorRes(R.id.time, R.color.yidu);
            helper.setTextColorRes(R.id.name, R.color.yidu);
            helper.setTextColorRes(R.id.content, R.color.yidu);
        }else {
            helper.setTextColorRes(R.id.time, R.color.weidu);
            helper.setTextColorRes(R.id.name, R.color.weidu);
            helper.setTextColorRes(R.id.content, R.color.weidu);
        }
        helper.setText(R.id.time, time);
        helper.setText(R.id.name, item.getTitle());
        helper.setText(R.id.content, item.getContent());

    }
}
