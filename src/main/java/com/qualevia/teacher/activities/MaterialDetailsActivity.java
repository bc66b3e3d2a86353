/*
 * Shows one course material sent to a class: an icon picked from the file name, download and view
 * counts, two donut charts of how many students viewed and downloaded it, and a student list split
 * into finished and unfinished. The SubTask arrives as an intent extra from start. initData reads
 * it, fills the header, then fetches the MaterialModel through TeacherApi and fills the charts and
 * list in onNext. Tapping the preview area opens a picture viewer or player, or plays aac audio
 * inline, but only once that fetch has stored materialModel. Marker and Timestamp events close the
 * screen.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.Marker;
import com.qualevia.teacher.events.Timestamp;
import com.qualevia.teacher.media.VideoInfo;
import com.qualevia.teacher.models.MaterialModel;
import com.qualevia.teacher.models.Student;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.models.Task;
import com.qualevia.teacher.views.adapters.MaterialListAdapter;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import app.rxbus.RxBus;

public class MaterialDetailsActivity extends BaseActivity {


    MaterialListAdapter progressAdapter;
    /**
     * Extra key shared by start and initData; its value is a serialized SubTask.
     */
    public static final String EXTRA_MATERIAL_TAG = "material_tag";


    /**
     * The SubTask goes in as a Serializable extra, so it must be non-null for initData to work.
     */
    public static void start(Context context, SubTask subTask) {
        Intent starter = new Intent(context, MaterialDetailsActivity.class);
        starter.putExtra(EXTRA_MATERIAL_TAG, subTask);
        context.startActivity(starter);
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // Either event type finishes this activity; both subscriptions end with its lifecycle.
        RxBus.getDefault().ofType(Marker.class)
                .compose(bindToLifecycle())
                .subscribe(new rx.functions.Action1<Marker>() {
                    @Override
                    public void call(Marker marker) {
                        finish();
                    }
                });
        RxBus.getDefault().ofType(Timestamp.class)
                .compose(bindToLifecycle())
                .subscribe(new rx.functions.Action1<Timestamp>() {
                    @Override
                    public void call(Timestamp timestamp) {
                        finish();
                    }
                });
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.material_preview)
    LinearLayout materialPreview;
    @BindView(R.id.preview_progress)
    DonutProgress previewProgress;
    @BindView(R.id.download_progress)
    DonutProgress downloadProgress;
    @BindView(R.id.material_type)
    ImageView materialType;
    @BindView(R.id.anim_img)
    ImageView animImg;
    @BindView(R.id.material_name)
    TextView materialName;
    @BindView(R.id.material_info)
    TextView materialInfo;
    @BindView(R.id.ic_arrow)
    ImageView icArrow;
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;
    MaterialModel materialModel;
    /**
     * Created on the first aac tap and reused afterwards; stopped in onPause so playback ends when
     * the screen is paused.
     */
    RecordVoiceActivity.VoicePlayer voicePlayer;
    /**
     * Derived in initData from the task's ptype and used with the subtask id to request the
     * details.
     */
    private long resourceId;

    @Override
    protected void onPause() {
        super.onPause();
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
    }

    /**
     * Characters left unescaped when the mp4 path is URI-encoded, so separators such as / : ? keep
     * their meaning while characters like spaces become percent escapes.
     */
    private static final String URI_SAFE_CHARS = "@#&=*+-_.,:!?()/~'%";

    /**
     * Dispatches on the server's expandname: jpg or png, mp4, mp3, aac; any other type does
     * nothing, matching the arrow hidden in onNext. Returns early while the detail request has not
     * delivered materialModel.
     */
    @OnClick(R.id.material_preview)
    public void onPreviewClick() {
        if (materialModel == null)
            return;
        if (TextUtils.equals("jpg", materialModel.expandname) || TextUtils.equals("png", materialModel.expandname)) {
            PreviewPictureActivity.start(this, materialModel.osspath);
        } else if (TextUtils.equals("mp4", materialModel.expandname)) {
            Intent intent = new Intent(this, PlayerActivity.class);
            VideoInfo videoInfo = new VideoInfo();
            VideoInfo.Format format = null;
            videoInfo.format = format.MP4;
            // Only the mp4 path is encoded; the mp3 branch below passes osspath unchanged.
            videoInfo.path = Uri.encode(materialModel.osspath, URI_SAFE_CHARS);
            intent.putExtra("content_videoinfo", videoInfo);
            startActivity(intent);

        } else if (TextUtils.equals("mp3", materialModel.expandname)) {
            Intent intent = new Intent(this, PlayerActivity.class);
            VideoInfo videoInfo = new VideoInfo();
            VideoInfo.Format format = null;
            videoInfo.format = format.MP3;
            videoInfo.path = materialModel.osspath;
            intent.putExtra("content_videoinfo", videoInfo);
            startActivity(intent);

        } else if (TextUtils.equals("aac", materialModel.expandname)) {
            // The first tap builds the player bound to animImg's animation drawable; later taps
            // only reset the path. toggle then starts or stops playback.
            if (voicePlayer == null) {


                voicePlayer = new RecordVoiceActivity.VoicePlayer(materialModel.osspath, (AnimationDrawable) animImg.getDrawable());
            } else {
                voicePlayer.setPath(materialModel.osspath);
            }
            voicePlayer.toggle();
        }
    }

    Task task;
    SubTask subTask;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData dereferences the extra and its task directly, so both must be present.
        subTask = (SubTask) getIntent().getSerializableExtra(EXTRA_MATERIAL_TAG);
        task = subTask.task;
        // ptype 1 selects the homework id; any other value selects the preview id.
        resourceId = task.ptype == 1 ? task.homework_id : task.preview_id;
        // taskType 2 always gets the ic_new_weike_task icon. Otherwise the icon follows a
        // substring match on the name, first match wins, and the pdf, doc, excel, ppt and aac
        // cases hide the arrow. A null name leaves the layout's default icon.
        if (subTask.taskType == 2) {
            materialType.setImageResource(R.mipmap.ic_new_weike_task);
        } else {
            if (subTask.name != null) {
                if (subTask.name.contains(".pdf")) {
                    materialType.setImageResource(R.mipmap.ic_material_pdf);
                    icArrow.setVisibility(View.GONE);
                } else if (subTask.name.contains(".png") || subTask.name.contains(".jpg")) {
                    materialType.setImageResource(R.mipmap.ic_photo_task);
                } else if (subTask.name.contains(".doc") || subTask.name.contains(".docx")) {
                    materialType.setImageResource(R.mipmap.ic_material_word);
                    icArrow.setVisibility(View.GONE);
                } else if (subTask.name.contains(".excel")) {
                    materialType.setImageResource(R.mipmap.ic_material_excel);
                    icArrow.setVisibility(View.GONE);
                } else if (subTask.name.contains(".mp4")) {
                    materialType.setImageResource(R.mipmap.ic_weike_task);
                } else if (subTask.name.contains(".pptx") || subTask.name.contains(".ppt")) {
                    materialType.setImageResource(R.mipmap.ic_material_ppt);
                    icArrow.setVisibility(View.GONE);
                } else if (subTask.name.contains(".mp3")) {
                    materialType.setImageResource(R.mipmap.ic_material_voice);
                } else if (subTask.name.contains(".aac")) {
                    materialType.setImageResource(R.mipmap.ic_material_voice);
                    animImg.setVisibility(View.VISIBLE);
                    icArrow.setVisibility(View.GONE);
                } else {
                    materialType.setImageResource(R.mipmap.ic_material_task);
                }
            }
        }
        materialName.setText(subTask.name);
        // material_info is formatted with the download count first, then the view count.
        materialInfo.setText(getResources().getString(R.string.material_info, subTask.downCount, subTask.viewCount));
        // Starts with no data; onNext supplies the rows or an empty list.
        progressAdapter = new MaterialListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setProgressAdapter(progressAdapter);


        TeacherApi
                .getMaterialDetail(resourceId, subTask.taskId)
                .compose(getIoToMainTransformer())
                .subscribe(new Subscriber<MaterialModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(MaterialModel materialModel) {
                        MaterialDetailsActivity.this.materialModel = materialModel;
                        // The arrow stays only for the five types onPreviewClick handles.
                        if (TextUtils.equals("jpg", materialModel.expandname) || TextUtils.equals("png", materialModel.expandname) || TextUtils.equals("mp4", materialModel.expandname) || TextUtils.equals("mp3", materialModel.expandname) || TextUtils.equals("aac", materialModel.expandname)) {
                        } else {
                            icArrow.setVisibility(View.GONE);
                        }
                        if (materialModel.studentList != null && materialModel.studentList.size() > 0) {

                            List items = new ArrayList<>();
                            List<Student> tempList = new ArrayList<>();
                            List<Student> tempList1 = new ArrayList<>();
                            int loadCount = 0, downCount = 0;
                            // A student who viewed or downloaded counts as finished. The view and
                            // download tallies are counted on their own, so one student can add to
                            // both.
                            for (Student student : materialModel.studentList) {
                                if (student.viewCount > 0) {
                                    tempList.add(student);
                                } else if (student.downloadCount > 0) {
                                    tempList.add(student);
                                } else {
                                    tempList1.add(student);
                                }

                                if (student.viewCount > 0) {
                                    loadCount++;
                                }
                                if (student.downloadCount > 0) {
                                    downCount++;
                                }


                            }
                            if (tempList.size() > 0) {
                                // Type 31 rows are section headers carrying the count, type 32
                                // rows carry a Student; a section is left out when it has no
                                // students.
                                items.add(new com.mivibex.extendedrecyclerview.models.ItemData(31, "已完成学生 " + tempList.size()));

                                for (Student student : tempList) {
                                    items.add(new com.mivibex.extendedrecyclerview.models.ItemData(32, student));
                                }

                            }
                            if (tempList1.size() > 0) {
                                items.add(new com.mivibex.extendedrecyclerview.models.ItemData(31, "未完成学生 " + tempList1.size()));
                                for (Student student : tempList1) {
                                    items.add(new com.mivibex.extendedrecyclerview.models.ItemData(32, student));
                                }
                            }


                            progressAdapter.setData(items);
                            // Integer percentage, truncated: 3 of 8 students viewed gives 300 / 8
                            // = 37, shown as "37%". The size check above rules out a zero divisor.
                            // Max is the class size and progress the raw count, so the ring and
                            // text agree.
                            int percentage = loadCount * 100 / materialModel.studentList.size();
                            previewProgress.setMax(materialModel.studentList.size());
                            previewProgress.setProgress(loadCount);
                            previewProgress.setText(percentage + "%");
                            // Same calculation for downloads, reusing percentage; for example 8 of
                            // 8 gives "100%".
                            percentage = downCount * 100 / materialModel.studentList.size();
                            downloadProgress.setMax(materialModel.studentList.size());
                            downloadProgress.setProgress(downCount);
                            downloadProgress.setText(percentage + "%");
                        } else {
                            // With no students the list is cleared and both charts keep their
                            // layout defaults.
                            progressAdapter.setData(new ArrayList<>());
                        }

                    }


                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_material_details;
    }


}
