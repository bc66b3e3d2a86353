/*
 * Shows the videos attached to one course section in a paged list with pull-to-refresh, and lets
 * the teacher play, delete, add or upload videos. The ids passed to newInstance are read back in
 * loadData. onStart and the swipe gesture call refreshData, which resets the page counter and asks
 * PreViewVideoModel for page 1; the model answers through updateView or netErrorUpdateView.
 * Uploading is a chain in which each step starts from the previous step's success callback:
 * loadGrades, loadSubjects, resolveSelection (or the selection dialog), pickVideo,
 * onActivityResult, uploadVideo, saveChapter. The chosen grade and subject ids are kept in fields
 * that saveChapter reads later, and deleting runs from a long press through showPopupMenu to
 * deleteVideo.
 */
package com.qualevia.teacher.fragments;

import com.google.gson.Gson;
import rx.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.activities.WkPlayActivity;
import com.qualevia.teacher.api.FileRequestBody;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.GradeIds;
import com.qualevia.teacher.models.LessonsModels;
import com.qualevia.teacher.models.ListChapter;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.PreViewVideoModel;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.SubjectIds;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.ActionPopup;
import com.qualevia.teacher.views.adapters.PreviewAdapter;
import com.qualevia.teacher.views.dialog.GradeSubjectDialog;
import com.github.lzyzsd.circleprogress.CircleProgress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements ControllerInterface so the model can call updateView after a successful page request
 * and netErrorUpdateView after a failed one.
 */
public class PreViewVideoFragment extends BaseFragment implements ControllerInterface {

    /**
     * Number of rows asked for per page; a page that comes back shorter than this tells updateView
     * that there is nothing more to load.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Request code for the video picker; onActivityResult handles only results that carry this
     * code.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1;
    /**
     * Built on the first long press and reused afterwards; deleteVideo dismisses it only when the
     * server confirms the delete.
     */
    private ActionPopup popup;
    PreviewAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.progress)
    CircleProgress progress;
    @BindView(R.id.addVideo)
    LinearLayout addVideo;
    @BindView(R.id.addname)
    TextView addname;
    @BindView(R.id.upload)
    LinearLayout upload;
    @BindView(R.id.uploadname)
    TextView uploadname;
    /**
     * These four ids are read from the arguments in loadData and sent with every page request, the
     * add-video intent and the upload record.
     */
    private String packageCourseId;
    private String packageChapterId;
    private String packageLectureId;
    private String packageSectionId;
    /**
     * Set from the picked file's name in uploadVideo, then used both as the record name in
     * saveChapter and in its material-use call.
     */
    String videoName;
    /**
     * The raw type from the arguments is sent as is with page requests, and useTypeCode holds the
     * code derived from it for recordMaterialUse.
     */
    private String useType;
    private String useTypeCode;
    private String sectionName;
    /**
     * The tk ids and live ids are filled by resolveSelection or the selection dialog before
     * pickVideo runs, and saveChapter reads them when the upload succeeds.
     */
    String tkGradeId;
    String tkSubjectId;
    Integer liveGradeId;
    Integer liveSubjectId;
    /**
     * 52428800 bytes is 50 × 1024 × 1024; uploadVideo accepts only files strictly smaller than
     * this.
     */
    Long MAX_FILE_SIZE = 52428800L;//50M

    /**
     * The model is given this fragment as its controller, and its rows field holds the page that
     * updateView reads.
     */
    PreViewVideoModel model = new PreViewVideoModel(this);
    /**
     * Holds the 1-based page number for the next request.
     */
    PageCounter pageCounter = new PageCounter();
    List<String> menuItems = new ArrayList<>();

    /**
     * Grade and subject ids from the arguments, sent to the lookups in loadGrades and
     * loadSubjects.
     */
    ArrayList<Integer> gradeIds;
    ArrayList<Integer> subjectIds;
    GradeSubjectDialog gradeDialog;
    /**
     * Filled from the lookup responses; the positions picked in the selection dialog index into
     * these lists.
     */
    ArrayList<GradeIds.DataEntity> gradeList;
    ArrayList<SubjectIds.DataEntity> subjectList;

    /**
     * Packs every id into the argument bundle. The keys used here, including "packageChatperId"
     * and "Sectionname", must match the ones loadData reads, or those fields come back null.
     */
    public static PreViewVideoFragment newInstance(String courseId, String chapterId, String lectureId, String sectionId,
                                                   String type, String sectionName, ArrayList<Integer> gradeIds, ArrayList<Integer> subjectIds) {
        PreViewVideoFragment fragment = new PreViewVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("packageSectionId", sectionId);
        bundle.putString("packageLectureId", lectureId);
        bundle.putString("packageChatperId", chapterId);
        bundle.putString("packageCourseId", courseId);
        bundle.putIntegerArrayList("gradeIds", gradeIds);
        bundle.putIntegerArrayList("subjectIds", subjectIds);
        bundle.putString("useType", type);
        bundle.putString("Sectionname", sectionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.preview_layout;
    }


    @Override
    public void initData() {
        // Sets up the vertical list with the custom divider before the adapter is attached.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        rvList.addItemDecoration(dividerItemDecoration);

        // The adapter must exist first, because setupLoadMore and refreshData both use its
        // load-more module.
        setupAdapter();
        setupSwipeRefresh();
        setupLoadMore();
        addname.setText("添加视频");
        uploadname.setText("上传视频");
    }

    @Override
    public void loadData() {
        // Each value falls back to an empty string, or to null for the id lists, when no argument
        // bundle was set.
        packageSectionId = getArguments() != null ? getArguments().getString("packageSectionId") : "";
        packageLectureId = getArguments() != null ? getArguments().getString("packageLectureId") : "";
        packageCourseId = getArguments() != null ? getArguments().getString("packageCourseId") : "";
        packageChapterId = getArguments() != null ? getArguments().getString("packageChatperId") : "";
        gradeIds = getArguments() != null ? getArguments().getIntegerArrayList("gradeIds") : null;
        subjectIds = getArguments() != null ? getArguments().getIntegerArrayList("subjectIds") : null;
        useType = getArguments() != null ? getArguments().getString("useType") : "";
        sectionName = getArguments() != null ? getArguments().getString("Sectionname") : "";
        // Maps the type to a code for recordMaterialUse: "1" becomes "0", "2" stays "2" and "3"
        // becomes "1". Any other type leaves useTypeCode null.
        if (TextUtils.equals(useType, "1")) {
            useTypeCode = "0";
        } else if (TextUtils.equals(useType, "2")) {
            useTypeCode = "2";
        } else if (TextUtils.equals(useType, "3")) {
            useTypeCode = "1";
        }

        Log.e("initDatas: ", packageCourseId + "---" + packageChapterId + "---" + packageLectureId + "---" + packageSectionId + "---------" + useType);
    }


    @OnClick({R.id.addVideo, R.id.upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens PrepareLessons with the current section's ids and name, so a video can be
            // added to this section.
            case R.id.addVideo://添加视频
                Intent intent = new Intent(getActivity(), PrepareLessons.class);
                intent.putExtra("packageCourseId", packageCourseId);
                intent.putExtra("packageChapterId", packageChapterId);
                intent.putExtra("packageLectureId", packageLectureId);
                intent.putExtra("packageSectionId", packageSectionId);
                intent.putExtra("name", sectionName);
                startActivity(intent);
                break;
            // Upload starts by looking up grades; the video picker opens only after both lookups
            // succeed.
            case R.id.upload://上传视频
                loadGrades();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 each time the fragment starts, so the list picks up changes made on
        // another screen such as PrepareLessons.
        refreshData();
    }

    private void loadGrades() {
        // Sends the grade ids with the user's token, and the last observeOn puts the callbacks on
        // the main thread. onStart opens the progress dialog and keeps it open through
        // loadSubjects; onError closes it, and onNext stores the list and chains to loadSubjects.
        TeacherRepository.getUserApi().getTKGradeIdBy365Grades(gradeIds, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GradeIds>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }


                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onNext(GradeIds gradeIds) {
                        gradeList = gradeIds.getData();
                        loadSubjects();

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void loadSubjects() {
        // Closes the dialog that loadGrades opened, whether this lookup fails or succeeds. On
        // success it stores the subjects and lets resolveSelection decide whether a choice is
        // needed.
        TeacherRepository.getUserApi().getTKSubjectBy365Subjects(subjectIds, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubjectIds>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(SubjectIds subject) {
                        dismissDialog();

                        subjectList = subject.getData();
                        resolveSelection();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    private void setupAdapter() {
        // Animated row changes use DefaultItemAnimator.
        adapter = new PreviewAdapter();
        adapter.setAnimationEnable(true);
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(adapter);

        //设置子View的点击事件
        adapter.addChildClickViewIds(R.id.click_rl, R.id.yuxi_ll, R.id.sk_ll, R.id.zy_ll);
        // A long press on the row opens the delete menu below; it reaches the listener only for
        // ids registered for long clicks.
        adapter.addChildLongClickViewIds(R.id.click_rl);
        // Only click_rl starts playback; the other registered child ids reach this listener but do
        // nothing here.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.click_rl) {
                    // Every playback extra comes from the row at the tapped position, except
                    // userType, which is this fragment's type, and index, which is always 0.
                    Intent intent = new Intent(context, WkPlayActivity.class);
                    intent.putExtra("ccid", adapter.getData().get(position).getVideoid());
                    intent.putExtra("name", adapter.getData().get(position).getName());
                    intent.putExtra("id", adapter.getData().get(position).getShowId());
                    intent.putExtra("source", adapter.getData().get(position).getVideoSource());
                    intent.putExtra("userType", useType);
                    intent.putExtra("courseId", adapter.getData().get(position).getPackageCourseId());
                    intent.putExtra("chapterId", adapter.getData().get(position).getPackageChapterId());
                    intent.putExtra("sectionId", adapter.getData().get(position).getPackageSectionId());
                    intent.putExtra("index", 0);
                    context.startActivity(intent);
                }
            }
        });
        // Returns true for every registered child, so the long press is consumed even when no menu
        // is shown.
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.click_rl) {
                    showPopupMenu(view, position);
                }
                return true;
            }
        });
    }

    private void setupLoadMore() {
        // Loads the next page automatically near the end of the list, but not when the first page
        // does not fill the screen.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupSwipeRefresh() {
        // Sets the colour of the refresh spinner.
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        // Load-more is turned off while page 1 loads so that a scroll cannot ask for a later page
        // at the same time. The reset makes updateView replace the list rather than append to it.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageCounter.reset();
        swipeLayout.setRefreshing(true);
        requestPage();
    }

    private void loadMore() {
        // Asks for pageCounter.page, which updateView has already advanced past the last page it
        // received.
        requestPage();
    }

    private void requestPage() {
        // The model fetches asynchronously and reports back through updateView or
        // netErrorUpdateView.
        model.pageVideo(packageCourseId, packageChapterId, packageLectureId
                , packageSectionId, useType, pageCounter.page, PAGE_SIZE);
    }

    @Override
    public void updateView() {
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageCounter.isFirstPage()) {
            adapter.setList(model.rows);
        } else {
            adapter.addData(model.rows);
        }
        // A short page, or an empty one, is taken as the last page.
        if (model.rows.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // The counter advances only after a page succeeds.
        pageCounter.nextPage();
    }

    @Override
    public void netErrorUpdateView() {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    // 打开视频选择器
    private void pickVideo() {
        // 动态申请授权
        new RxPermissions(activity)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Permission>() {
                    // Runs once for the write-storage permission request and opens the system
                    // chooser for any video type only if the permission is granted.
                    @Override
                    public void call(Permission permissionResult) {
                        if (permissionResult.granted) {
                            Intent intent = new Intent();
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            // Called on the fragment itself so that the result arrives in this
                            // fragment's onActivityResult.
                            PreViewVideoFragment.this.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                        } else {
                            showMessage("缺少权限");
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                try {
                    String filepath = getFilePath(activity, uri);
                    // Only a resolved path ending in lowercase ".mp4" is uploaded; a null path or
                    // any other extension is ignored without a message.
                    if (filepath != null && filepath.endsWith(".mp4")) {
                        File file = new File(filepath);
                        uploadVideo(file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传视频文件
     *
     * @param file 文件
     */
    private void uploadVideo(File file) {

        // The size check is strict, so a file of exactly 52428800 bytes is rejected with the 50M
        // message.
        if (file.length() < MAX_FILE_SIZE) {
            videoName = file.getName();
            // A new random id is made for each upload and passed with the file to the chunked
            // upload.
            String requestId = UUID.randomUUID().toString();
            // The progress listener only logs; it does not update the CircleProgress view, which
            // the callbacks below only hide.
            TeacherRepository.uploadFileChunked(file, requestId, new FileRequestBody.ProgressListener() {
                @Override
                public void onStart() {
                    Logger.d("onStart-->", new Object[0]);
                }

                @Override
                public void onFinish() {
                    Logger.d("onFinish-->", new Object[0]);
                }

                @Override
                public void onProgressUpdate(int percentage) {
                    Logger.d("percentage-->" + percentage, new Object[0]);
                }
            })
                    .compose(this.<String>bindUntilDestroyView())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onError(Throwable throwable) {
                            Logger.d("onError-->" + throwable.toString(), new Object[0]);
                            showMessage("失败");
                            progress.setVisibility(View.GONE);
                            dismissDialog();
                        }


                        @Override
                        public void onNext(String str) {
                            Logger.d("onNext-->" + str, new Object[0]);
                            progress.setVisibility(View.GONE);
                            showMessage("上传成功");
                            dismissDialog();
                            saveChapter(str);
                        }

                        @Override
                        public void onStart() {
                            // Calls the Subscriber default first, then opens the progress dialog
                            // before any upload result arrives.
                            super.onStart();
                            showDialog();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {
            showMessage("只能上传50M以内的视频");
        }
    }

    /**
     * 保存到服务器
     *
     * @param path 上传后的视频地址
     */
    private void saveChapter(final String path) {
        // Combines the section ids, the grade and subject chosen before picking, the file name and
        // the upload path into one record.
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setTkGradeId(tkGradeId);
        listChapter.setTkSubjectId(tkSubjectId);
        listChapter.setLiveGradeId(liveGradeId);
        listChapter.setLiveSubjectId(liveSubjectId);
        listChapter.setUseType(useType);
        listChapter.setName(videoName);
        listChapter.setVideoPath(path);
        // Serialized with Gson and sent as a JSON body with the user's token.
        String postAddChapterBody = new Gson().toJson(listChapter);

        RequestBody addChapterRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postAddChapterBody);

        TeacherRepository.getUserApi().addPackageVideo(addChapterRequestBody, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MaterialModels>() {
                       @Override
                       public void onNext(MaterialModels data) {
                           // The material record is created only after addPackageVideo succeeds, using
                           // the id the server returned for the new video.
                           TeacherRepository.recordMaterialUse(data.getData(), videoName, "0", "1", "1", "1", UserManager.getInstance().getUser().user_id + "", true, useTypeCode);
                           // Reloads from page 1 so the new video shows in the list.
                           refreshData();
                       }

                       @Override
                       public void onError(Throwable throwable) {
                           // On failure only the error message is shown; the list is not reloaded
                           // and no material record is made.
                           showToast(throwable.getMessage());
                       }

                       @Override
                       public void onCompleted() {

                       }
                   }
                );
    }

    /**
     * Turns a picked URI into a filesystem path, or returns null if it cannot. Document URIs are
     * first mapped by their provider, then content URIs are resolved through a DATA column query
     * and file URIs return their path.
     */
    @SuppressLint("NewApi")
    public static String getFilePath(final Context context, Uri uri) throws URISyntaxException {

        // Document URIs and DocumentsContract exist only from API 19, so older devices skip
        // straight to the scheme checks.
        final boolean needToCheckUri = Build.VERSION.SDK_INT >= 19;
        String selection = null;
        String[] selectionArgs = null;
        // Uri is different in versions after KITKAT (Android 4.4)
        if (needToCheckUri && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id has the form volume:relative path. For example,
                // "primary:Movies/a.mp4" gives the external storage directory plus
                // "/Movies/a.mp4"; the volume part is not used.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id already holds a path, so "raw:/storage/x.mp4" returns
                // "/storage/x.mp4".
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                // A numeric downloads document id is appended to the public downloads content URI;
                // any other id keeps the document URI for the query below.
                try {
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A media id such as "video:42" selects the video collection and queries it for
                // _id 42. Any other type keeps the document URI but still applies the _id
                // selection.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // Reads the first row's DATA column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Each of these three checks matches a document URI's authority against one system documents
     * provider.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    // 长按条目弹出删除菜单
    private void showPopupMenu(View view, final int position) {
        // The list is rebuilt on every press so items do not pile up in the reused popup.
        menuItems.clear();
        menuItems.add("删除");
        if (popup == null) {
            popup = new ActionPopup(view.getContext());
        }
        popup.setAnchorView(view);
        popup.setItems(menuItems);
        popup.setModal(true);
        // The menu index is ignored; with a single item, any click deletes the row at the
        // long-pressed position captured here.
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                LessonsModels.DataEntity.RowsEntity rowsEntity = adapter.getData().get(position);
                // The video source is turned into a string with + "" before it is put into the
                // request.
                deleteVideo(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), useType, rowsEntity.getVideoSource() + "", position);
            }
        });
        // shown after the listener is set: the popup's list takes the listener it has when shown
        popup.show();
    }

    /**
     * Sends a JSON array holding one record that identifies the video by its section ids, show id,
     * type and source. On success the row at index is removed locally, without reloading the list.
     */
    public void deleteVideo(String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId, String showId, String useType, String VideoSource, final int index) {
        List<ListChapter> list = new ArrayList<>();
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setShowId(showId);
        listChapter.setUseType(useType);
        listChapter.setVideoSource(VideoSource);

        list.add(listChapter);
        String postAddChapterBody = new Gson().toJson(list);
        RequestBody addChapterRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postAddChapterBody);
        TeacherRepository.getUserApi().deleteVideoListFromSection(addChapterRequestBody, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                       @Override
                       public void onStart() {
                           showDialog();
                       }

                       @Override
                       public void onNext(ResultModels data) {
                           dismissDialog();
                           showToast("删除成功");
                           List<LessonsModels.DataEntity.RowsEntity> list = adapter.getData();
                           // If only one row is left, the whole list is cleared and redrawn.
                           // Otherwise the removal at index is announced and the row is then taken
                           // out of the adapter's data.
                           if (list.size() <= 1) {
                               list.clear();
                               adapter.notifyDataSetChanged();
                           } else {
                               adapter.notifyItemRemoved(index);
                               list.remove(index);
                           }
                           // The popup is closed only after a successful delete; on failure only
                           // the toast is shown.
                           popup.dismiss();
                       }

                       @Override
                       public void onError(Throwable throwable) {
                           dismissDialog();
                           showToast("删除失败");
                       }

                       @Override
                       public void onCompleted() {

                       }
                   }
                );

    }

    // 只有一个年级和一个学科时直接选择视频，否则先弹出选择框
    private void resolveSelection() {

        // Nothing happens unless both lookups returned at least one entry. For example, one grade
        // and three subjects open the dialog, while one of each goes straight to the picker.
        if (gradeList != null && gradeList.size() > 0 && subjectList != null && subjectList.size() > 0) {
            if (gradeList.size() == 1 && subjectList.size() == 1) {
                tkGradeId = gradeList.get(0).getGradeId();
                liveGradeId = gradeList.get(0).getId();
                tkSubjectId = subjectList.get(0).getSubjectId();
                liveSubjectId = subjectList.get(0).getId();

                pickVideo();
            } else {
                showSelectDialog();
            }
        }
    }


    /**
     * 年级学科dialog
     */
    private void showSelectDialog() {
        // A new dialog is built on every upload, from the lists loaded by the lookups just before.
        gradeDialog = new GradeSubjectDialog(getActivity(), R.style.DialogStyles, gradeList, subjectList);
        gradeDialog.show();
        gradeDialog.setSelectListener(new GradeSubjectDialog.OnGradeSubjectSelectListener() {
            @Override
            public void onSelected(int gradePosition, int subjectPosition) {
                // The dialog's positions index into gradeList and subjectList, and each chosen
                // entry gives both its tk id and its live id before the picker opens.
                tkGradeId = gradeList.get(gradePosition).getGradeId();

                tkSubjectId = subjectList.get(subjectPosition).getSubjectId();

                liveGradeId = gradeList.get(gradePosition).getId();

                liveSubjectId = subjectList.get(subjectPosition).getId();

                pickVideo();
            }
        });
    }

    /**
     * Counts pages from 1: refreshData resets it, updateView advances it after each page that
     * succeeds, and requestPage reads it.
     */
    class PageCounter {
        int page = 1;

        boolean isFirstPage() {
            return page == 1;
        }

        void nextPage() {
            page += 1;
        }

        void reset() {
            page = 1;
        }
    }
}
