/*
 * Renders a single card for one class task, holding the class name and time and up to four blocks:
 * videos, a question count, and three material lists. The constructor fixes the header values, and
 * setData replaces the section data and triggers a rebind. Each bind rebuilds the nested lists and
 * their click handlers from the current fields, and hides any block whose list is empty or whose
 * count is zero. Taps on a row's ablew view start an activity. Material documents of known types
 * first request a preview address from the server, and the three material lists share one loading
 * dialog.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.MaterialWebViewActivity;
import com.qualevia.teacher.activities.QuestionsActivity;
import com.qualevia.teacher.activities.WkPlayActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.AttendClassModels;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.views.dialog.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskSectionAdapter extends RecyclerView.Adapter {

    /**
     * The only view type. getItemViewType returns it for every position, and onCreateViewHolder
     * inflates the card layout only for this value.
     */
    private static final int TYPE_SECTION = 2;

    /**
     * Serves as the Context for inflation, dialogs, toasts and drawables, and starts every Intent
     * that this adapter builds.
     */
    Activity activity;
    /**
     * Passed to QuestionsActivity. The question block opens the task's questions by this id rather
     * than by sectionId.
     */
    String taskId;
    String className;

    String classTime;
    String sectionId;
    /**
     * The section lists start empty rather than null, so a bind that runs before setData hides
     * every list block instead of failing on size().
     */
    List<AttendClassModels.DataEntity.TaskVideosEntity> videos = new ArrayList<>();

    List<AttendClassModels.DataEntity.TaskMaterialsEntity> pptMaterials = new ArrayList<>();

    List<AttendClassModels.DataEntity.TaskMaterialsEntity> studyGuides = new ArrayList<>();

    List<AttendClassModels.DataEntity.TaskMaterialsEntity> otherMaterials = new ArrayList<>();

    /**
     * Zero hides the question block; any other value shows it with the count in the label.
     */
    int questionCount;

    /**
     * Created on the first showLoading call and reused after that, so all three material lists
     * share one dialog instance.
     */
    LoadingDialog loadingDialog;
    boolean enabled = true;


    /**
     * The header values are fixed for the adapter's lifetime; only the section data changes later,
     * through setData.
     */
    public TaskSectionAdapter(Activity activity, String taskId, String classTime, String className) {
        this.activity = activity;
        this.taskId = taskId;
        this.classTime = classTime;
        this.className = className;
    }

    /**
     * Replaces all section data in one step and rebinds the single card. The lists are stored by
     * reference and must be non-null, because onBindViewHolder calls size() on each of them.
     */
    public void setData(List<AttendClassModels.DataEntity.TaskVideosEntity> videos, int questions, List<AttendClassModels.DataEntity.TaskMaterialsEntity> pptMaterials, List<AttendClassModels.DataEntity.TaskMaterialsEntity> studyGuides, List<AttendClassModels.DataEntity.TaskMaterialsEntity> otherMaterials, String sectionId) {
        this.videos = videos;
        this.questionCount = questions;
        this.studyGuides = studyGuides;
        this.pptMaterials = pptMaterials;
        this.otherMaterials = otherMaterials;
        this.sectionId = sectionId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the card layout without attaching it, letting the RecyclerView add it to parent
        // itself.
        if (viewType == TYPE_SECTION) {
            View view = LayoutInflater.from(activity).inflate(R.layout.content_size_item, parent, false);

            return new TaskViewHolder(view);

        }
        return null;
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so both the result and
     * the error callbacks can call it without checking.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates the dialog lazily with the activity as its context, then shows it. A repeated call
     * reuses the same instance.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    /**
     * Rebuilds every block from the current fields on each bind. New child adapters and listeners
     * are created each time, so they replace the ones from the previous bind rather than adding to
     * them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because TYPE_SECTION is the only view type and onCreateViewHolder builds
        // a TaskViewHolder for it.
        final TaskViewHolder taskViewHolder = (TaskViewHolder) holder;


        taskViewHolder.className.setText(className);
        taskViewHolder.classTime.setText(classTime);

        //初始化微课部分
        if (videos.size() == 0) {
            // With no videos the block is hidden and no child adapter is built for this bind.
            taskViewHolder.weikeLayout.setVisibility(View.GONE);
        } else {
            taskViewHolder.weikeLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built per bind so that its click listener captures the current
            // sectionId.
            final TaskVideoAdapter videoAdapter = new TaskVideoAdapter();
            // Only taps on each row's ablew view reach the listener below; the switch then acts on
            // that id alone.
            videoAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            videoAdapter.getData();
                            Intent intent9 = new Intent(activity, WkPlayActivity.class);
                            // The tapped video is read by position from the child adapter's data,
                            // which setList filled from videos.
                            intent9.putExtra("ccid", videoAdapter.getData().get(position).getVideoid());
                            intent9.putExtra("name", videoAdapter.getData().get(position).getName());
                            // Appending an empty string sends the source id as a String extra,
                            // whatever numeric type getSourceId returns.
                            intent9.putExtra("id", videoAdapter.getData().get(position).getSourceId() + "");
                            intent9.putExtra("source", videoAdapter.getData().get(position).getSource());
                            // userType and index are sent as fixed values; only sectionId varies
                            // per bind.
                            intent9.putExtra("userType", "1");
                            intent9.putExtra("sectionId", sectionId);
                            intent9.putExtra("index", 0);
                            activity.startActivity(intent9);
                            break;
                    }
                }
            });
            // Turning off vertical scrolling stops the nested list from scrolling on its own, so
            // vertical drags go to the outer list. The same setup is repeated for each block
            // below.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            taskViewHolder.weikeList.setLayoutManager(layoutManager);
            // The divider decoration is added only when the RecyclerView has none yet. Because every
            // bind is for the same card, this keeps decorations from building up across setData calls.
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.task_student_divider));
            if (taskViewHolder.weikeList.getItemDecorationCount() == 0) {
                taskViewHolder.weikeList.addItemDecoration(decoration);
            }
            // The adapter is attached before setList fills it, so the rows appear through the
            // adapter's own change notification.
            taskViewHolder.weikeList.setAdapter(videoAdapter);
            videoAdapter.setList(videos);
        }

        //初始化习题部分
        if (questionCount == 0) {
            // Example: with questionCount 5 the block is shown and the label reads "共5题".
            taskViewHolder.questionLayout.setVisibility(View.GONE);
        } else {
            taskViewHolder.questionLayout.setVisibility(View.VISIBLE);
            taskViewHolder.time.setText("共" + questionCount + "题");
            // The listener is set again on every bind, which replaces the previous one, so taskId
            // is always current when the questions screen opens.
            taskViewHolder.questionRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, QuestionsActivity.class);
                    intent.putExtra("name", "试题");
                    intent.putExtra("taskId", taskId);
                    activity.startActivity(intent);
                }
            });
        }


        //初始化课堂PPT部分
        if (pptMaterials.size() == 0) {
            // An empty PPT list hides this block and skips building its adapter.
            taskViewHolder.pptLayout.setVisibility(View.GONE);
        } else {
            taskViewHolder.pptLayout.setVisibility(View.VISIBLE);
            // Each material block builds its own MaterialAdapter with a different constructor
            // argument (1, 2 or 3), which is passed through unchanged.
            final MaterialAdapter pptAdapter = new MaterialAdapter(1);
            pptAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            pptAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            // The download URL is read when the row is tapped, from the child
                            // adapter's current data.
                            final String url = pptAdapter.getData().get(position).getDownloadUrl();
                            // Office documents and images get their viewer URL from the server; other files open directly
                            if (url.endsWith(".pptx") || url.endsWith(".ppt") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".xlsx") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".pdf") || url.endsWith(".jpeg")) {
                                // Sends the raw URL and the current user's token. Of the two
                                // observeOn calls the last one applies, so onNext and onError run
                                // on the main thread, where the dialog and startActivity may be
                                // used.
                                TeacherRepository.getUserApi().selectDocumentPreviewUrl(url, UserManager.getInstance().getUser().token)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<MaterialModels>() {
                                            @Override
                                            public void onStart() {
                                                // In RxJava 1, onStart runs during subscribe on the
                                                // tapping thread, so the dialog shows before the
                                                // request is sent.
                                                showLoading();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed request closes the dialog and shows a
                                                // short toast in place of opening the viewer.
                                                hideLoading();
                                                Toast.makeText(activity, "该资料不存在", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onNext(MaterialModels listMoments) {
                                                // The viewer opens at the address the server
                                                // returned from getData(). The title is the tapped
                                                // row's filename, looked up again by the captured
                                                // position.
                                                hideLoading();
                                                Intent intent = new Intent(activity, MaterialWebViewActivity.class);
                                                intent.putExtra("WEBVIEW_URL", listMoments.getData());
                                                intent.putExtra("name", pptAdapter.getData().get(position).getFilename());
                                                activity.startActivity(intent);
                                            }
                                        });
                            } else {
                                // Other suffixes skip the request and the dialog and open a fixed
                                // base address with the raw URL appended. The suffix test is
                                // case-sensitive, so "slides.PPTX" takes this branch while
                                // "slides.pptx" goes to the server.
                                Intent intent = new Intent(activity, MaterialWebViewActivity.class);
                                intent.putExtra("WEBVIEW_URL", "http://materials.example/res/" + url);
                                intent.putExtra("name", pptAdapter.getData().get(position).getFilename());
                                activity.startActivity(intent);
                            }

                            break;
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            taskViewHolder.pptList.setLayoutManager(layoutManager);
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.task_student_divider));
            if (taskViewHolder.pptList.getItemDecorationCount() == 0) {
                taskViewHolder.pptList.addItemDecoration(decoration);
            }
            // The list shows its rows only after setList, which runs after setAdapter, as in the
            // video block.
            taskViewHolder.pptList.setAdapter(pptAdapter);
            pptAdapter.setList(pptMaterials);
        }

        //初始化学案部分
        if (studyGuides.size() == 0) {
            // An empty list of study guides hides this block and skips building its adapter.
            taskViewHolder.studyLayout.setVisibility(View.GONE);
        } else {
            taskViewHolder.studyLayout.setVisibility(View.VISIBLE);
            // The argument 2 is the only difference from the PPT adapter's setup.
            final MaterialAdapter studyAdapter = new MaterialAdapter(2);
            studyAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            studyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            final String url = studyAdapter.getData().get(position).getDownloadUrl();
                            // Uses the same suffix test as the PPT block. Example: "guide.pdf"
                            // goes to the preview request, but "guide.PDF" fails endsWith and
                            // opens directly.
                            if (url.endsWith(".pptx") || url.endsWith(".ppt") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".xlsx") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".pdf") || url.endsWith(".jpeg")) {
                                // The request pattern matches the PPT block: the dialog shows when
                                // the request starts, and closes on either the result or an error.
                                TeacherRepository.getUserApi().selectDocumentPreviewUrl(url, UserManager.getInstance().getUser().token)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<MaterialModels>() {
                                            @Override
                                            public void onStart() {
                                                showLoading();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hideLoading();
                                                Toast.makeText(activity, "该资料不存在", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onNext(MaterialModels listMoments) {
                                                hideLoading();
                                                Intent intent = new Intent(activity, MaterialWebViewActivity.class);
                                                intent.putExtra("WEBVIEW_URL", listMoments.getData());
                                                // The filename comes from studyAdapter, so the title
                                                // matches the row tapped in this block.
                                                intent.putExtra("name", studyAdapter.getData().get(position).getFilename());
                                                activity.startActivity(intent);
                                            }
                                        });
                            } else {
                                // Files of unlisted types, such as a ".txt" URL, open directly
                                // without a preview request.
                                Intent intent = new Intent(activity, MaterialWebViewActivity.class);
                                intent.putExtra("WEBVIEW_URL", "http://materials.example/res/" + url);
                                intent.putExtra("name", studyAdapter.getData().get(position).getFilename());
                                activity.startActivity(intent);
                            }

                            break;
                    }
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            taskViewHolder.studyList.setLayoutManager(layoutManager);
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.task_student_divider));
            if (taskViewHolder.studyList.getItemDecorationCount() == 0) {
                taskViewHolder.studyList.addItemDecoration(decoration);
            }
            taskViewHolder.studyList.setAdapter(studyAdapter);
            studyAdapter.setList(studyGuides);
        }

        //初始化其他部分
        if (otherMaterials.size() == 0) {
            // An empty list of other materials hides the last block.
            taskViewHolder.otherLayout.setVisibility(View.GONE);
        } else {
            taskViewHolder.otherLayout.setVisibility(View.VISIBLE);
            // The argument 3 sets this adapter apart from the two material blocks above.
            final MaterialAdapter otherAdapter = new MaterialAdapter(3);
            otherAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            otherAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            final String url = otherAdapter.getData().get(position).getDownloadUrl();
                            // Uses the same ten-suffix, case-sensitive test; only matching URLs
                            // request a preview address.
                            if (url.endsWith(".pptx") || url.endsWith(".ppt") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".xlsx") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".pdf") || url.endsWith(".jpeg")) {
                                // This block shares the single loadingDialog with the other two,
                                // so overlapping taps reuse the same dialog.
                                TeacherRepository.getUserApi().selectDocumentPreviewUrl(url, UserManager.getInstance().getUser().token)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<MaterialModels>() {
                                            @Override
                                            public void onStart() {
                                                showLoading();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hideLoading();
                                                Toast.makeText(activity, "该资料不存在", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onNext(MaterialModels listMoments) {
                                                hideLoading();
                                                Intent intent = new Intent(activity, MaterialWebViewActivity.class);
                                                intent.putExtra("WEBVIEW_URL", listMoments.getData());
                                                // The filename is taken from otherAdapter by the
                                                // position captured when the row was tapped.
                                                intent.putExtra("name", otherAdapter.getData().get(position).getFilename());
                                                activity.startActivity(intent);
                                            }
                                        });
                            } else {
                                // The fallback opens the fixed base address with the raw URL
                                // appended, the same as the other two blocks.
                                Intent intent = new Intent(activity, MaterialWebViewActivity.class);
                                intent.putExtra("WEBVIEW_URL", "http://materials.example/res/" + url);
                                intent.putExtra("name", otherAdapter.getData().get(position).getFilename());
                                activity.startActivity(intent);
                            }

                            break;
                    }
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            taskViewHolder.otherList.setLayoutManager(layoutManager);
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.task_student_divider));
            if (taskViewHolder.otherList.getItemDecorationCount() == 0) {
                taskViewHolder.otherList.addItemDecoration(decoration);
            }
            taskViewHolder.otherList.setAdapter(otherAdapter);
            otherAdapter.setList(otherMaterials);
        }
    }

    /**
     * Every position maps to the single card type.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_SECTION;
    }

    /**
     * Exactly one card is ever shown. The section data lives in fields rather than in a list
     * indexed by position.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    /**
     * Finds each block container, nested list and text view once, when the card view is created,
     * so binds only reassign content and listeners.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
        LinearLayout weikeLayout;
        LinearLayout questionLayout;
        LinearLayout pptLayout;
        LinearLayout studyLayout;
        LinearLayout otherLayout;
        RelativeLayout questionRow;
        RecyclerView weikeList;
        RecyclerView pptList;
        RecyclerView studyList;
        RecyclerView otherList;
        TextView time;
        TextView number;
        TextView className;
        TextView classTime;

        /**
         * The view ids must exist in the card layout that onCreateViewHolder inflates; each lookup
         * runs once per holder.
         */
        TaskViewHolder(View itemView) {
            super(itemView);
            weikeLayout = itemView.findViewById(R.id.weike);
            questionLayout = itemView.findViewById(R.id.xiti);
            pptLayout = itemView.findViewById(R.id.ppt);
            studyLayout = itemView.findViewById(R.id.xuean);
            otherLayout = itemView.findViewById(R.id.qita);
            questionRow = itemView.findViewById(R.id.xiti_rl);
            weikeList = itemView.findViewById(R.id.wk_list);
            pptList = itemView.findViewById(R.id.ppt_list);
            studyList = itemView.findViewById(R.id.xuean_list);
            otherList = itemView.findViewById(R.id.qita_list);
            time = itemView.findViewById(R.id.time);
            number = itemView.findViewById(R.id.number);
            className = itemView.findViewById(R.id.class_name);
            classTime = itemView.findViewById(R.id.class_time);
        }


    }

}
