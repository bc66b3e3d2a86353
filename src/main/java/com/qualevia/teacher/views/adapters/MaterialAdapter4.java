/*
 * Shows a paged list of teaching materials, each row with its name plus extension, its creation
 * time and a type icon chosen from the extension. Tapping the icon opens an image preview or
 * PlayerActivity for some extensions, while the listener set without a view id opens
 * AddTaskActivity with the material in a Bundle. LoadMoreAdapter receives the data list and the
 * footer layout item_load_more, and getItemLayoutId gives item_material for every item row.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.AddTaskActivity;
import com.qualevia.teacher.activities.PlayerActivity;
import com.qualevia.teacher.activities.PreviewPictureActivity;
import com.qualevia.teacher.media.VideoInfo;
import com.qualevia.teacher.models.MaterialModel;

import java.util.List;

public class MaterialAdapter4 extends com.mivibex.extendedrecyclerview.adapters.LoadMoreAdapter {
    /**
     * Characters that Uri.encode leaves unescaped in the video path, so separators such as / : ? &
     * = survive while spaces and other characters become percent escapes; % is included so escapes
     * already in the path are not encoded a second time.
     */
    private static final String ENCODE_SAFE_CHARS = "@#&=*+-_.,:!?()/~'%";
    /**
     * Passed unchanged to AddTaskActivity under the key material_type.
     */
    int materialType;

    public MaterialAdapter4(List<com.mivibex.extendedrecyclerview.models.ItemData> list, int materialType) {
        super(1, list, R.layout.item_load_more);
        this.materialType = materialType;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // The list holds wrapper items whose field data carries the MaterialModel.
        final MaterialModel material = (MaterialModel) data.get(position).data;
        // The shown name is name + "." + expandname, so "notes" with "pdf" displays as
        // "notes.pdf".
        holder.setText(R.id.material_name, material.name + "." + material.expandname);
        holder.setText(R.id.material_time, material.createTimeStr);

        // Matching uses TextUtils.equals, which is exact and case-sensitive, so "PDF" falls
        // through to the default task icon.
        if (TextUtils.equals("pdf", material.expandname)) {
            //pdf
            holder.setImageResource(R.id.material_type, R.mipmap.ic_material_pdf);
        } else if (TextUtils.equals("png", material.expandname) || TextUtils.equals("jpg", material.expandname)) {
            //文档图片
            ImageView imageView = (ImageView) holder.getView(R.id.material_type);
            // Image materials show the picture itself from osspath, cropped to fill the icon, with
            // a pass at 10% size first and ic_photo_task shown while loading or on failure.
            com.bumptech.glide.Glide.with(context).load(material.osspath).centerCrop().crossFade().thumbnail(0.1f).placeholder(R.mipmap.ic_photo_task).error(R.mipmap.ic_photo_task).into(imageView);
        } else if (TextUtils.equals("docx", material.expandname) || TextUtils.equals("doc", material.expandname)) {
            //word
            holder.setImageResource(R.id.material_type, R.mipmap.ic_material_word);
        } else if (TextUtils.equals("excel", material.expandname)) {
            //excel
            holder.setImageResource(R.id.material_type, R.mipmap.ic_material_excel);
        } else if (TextUtils.equals("pptx", material.expandname) || TextUtils.equals("ppt", material.expandname)) {
            //ppt
            holder.setImageResource(R.id.material_type, R.mipmap.ic_material_ppt);
        } else if (TextUtils.equals("mp3", material.expandname) || TextUtils.equals("aac", material.expandname)) {
            //音频
            holder.setImageResource(R.id.material_type, R.mipmap.ic_material_voice);
        } else {
            //任务
            holder.setImageResource(R.id.material_type, R.mipmap.ic_material_task);
        }

        // Attached on every bind, replacing the listener from the row's previous material;
        // material is final, so each listener keeps the item it was bound with.
        holder.setOnClickListener(R.id.material_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first matching extension decides the action; extensions with no branch here
                // do nothing on tap.
                if (TextUtils.equals("pdf", material.expandname)) {
                    //pdf
                } else if (TextUtils.equals("png", material.expandname)) {
                    //文档图片
                    PreviewPictureActivity.start(context,material.osspath);
                } else if (TextUtils.equals("docx", material.expandname) || TextUtils.equals("excel", material.expandname) || TextUtils.equals("pptx", material.expandname)) {
                    //没有预览
                } else if (TextUtils.equals("mp4", material.expandname)) {
                    //视频
                    //播放视频
                    Intent intent = new Intent(context, PlayerActivity.class);
                    VideoInfo media = new VideoInfo();
                    media.format = VideoInfo.Format.MP4;
                    // Only the mp4 path is percent-encoded; the mp3 and aac branches pass osspath
                    // as stored.
                    media.path = Uri.encode(material.osspath, ENCODE_SAFE_CHARS);
                    intent.putExtra("content_videoinfo", media);
                    context.startActivity(intent);
                } else if (TextUtils.equals("mp3", material.expandname)) {
                    //音频
                    Intent intent = new Intent(context, PlayerActivity.class);
                    VideoInfo media = new VideoInfo();
                    media.format = VideoInfo.Format.MP3;
                    media.path = material.osspath;
                    intent.putExtra("content_videoinfo", media);
                    context.startActivity(intent);
                } else if (TextUtils.equals("aac", material.expandname)) {
                    //音频
                    Intent intent = new Intent(context, PlayerActivity.class);
                    VideoInfo media = new VideoInfo();
                    media.format = VideoInfo.Format.AAC;
                    media.path = material.osspath;
                    intent.putExtra("content_videoinfo", media);
                    context.startActivity(intent);
                } else if (TextUtils.equals("jpg", material.expandname) || TextUtils.equals("png", material.expandname)) {
                    //图片
                    PreviewPictureActivity.start(context,material.osspath);
                }
            }
        });

        // Set without a view id, unlike the icon listener above; it builds a fresh Bundle from the
        // bound material on each tap.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is stored as a String by concatenation, and putSerializable needs
                // MaterialModel to be Serializable so the whole model can travel with it.
                bundle.putString("data_id", material.id + "");
                bundle.putInt("material_type", materialType);
                bundle.putInt("from_tag", 6);
                bundle.putSerializable("material_model", material);
                AddTaskActivity.launch(context, bundle);

            }
        });

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_material;
    }
}
