/*
 * Shows one kind of section material, chosen by the tab index, for one use type in a paged
 * pull-to-refresh list, and lets the teacher open an item, go to PrepareLessons to add existing
 * materials, or upload a new file. loadData reads the newInstance arguments before initData sets
 * up the list, and every onStart reloads page 1. MaterialsModel fetches each page and calls back
 * updateView or netErrorUpdateView, which share the page counter with refreshData and requestPage.
 * Uploading is a chain of steps: grades, then subjects, then a grade and subject choice, storage
 * permission, the file picker, a size check, a chunked upload, and finally addPackageMaterial
 * followed by a refresh.
 */
package com.qualevia.teacher.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.MaterialWebViewActivity;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.api.FileRequestBody;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.GradeIds;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.MaterialsModel;
import com.qualevia.teacher.models.PptModels;
import com.qualevia.teacher.models.SubjectIds;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.PreviewMaterialAdapter;
import com.qualevia.teacher.views.dialog.GradeSubjectDialog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The PPT (tab 2), 学案 (tab 3) and other-resources (tab 4) tabs of a section's preview, lesson
 * content or homework (useType "1", "2", "3"): lists the materials of that kind, opens one on tap,
 * adds existing ones through PrepareLessons and uploads a new file with the chosen grade and
 * subject.
 */
public class PreviewMaterialFragment extends BaseFragment implements ControllerInterface {

    /**
     * Rows asked for per page; a reply with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Matched in onActivityResult to recognise the reply from the file picker opened in pickFile.
     */
    private static final int REQUEST_CODE_PICK_FILE = 2;
    /** 50 MiB; only smaller files are uploaded, as for videos. */
    private static final long MAX_FILE_SIZE = 52428800L;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The two buttons share the video tab's layout ids; initData relabels them for materials, and
     * onViewClicked dispatches on these two ids.
     */
    @BindView(R.id.addVideo)
    LinearLayout addVideo;
    @BindView(R.id.addname)
    TextView addname;
    @BindView(R.id.upload)
    LinearLayout upload;
    @BindView(R.id.uploadname)
    TextView uploadname;

    PreviewMaterialAdapter adapter;
    /**
     * Gets this fragment as its ControllerInterface, so page results come back through updateView
     * and netErrorUpdateView, which read pptlist as the rows of the page just fetched.
     */
    MaterialsModel model = new MaterialsModel(this);
    /**
     * Next page to request, counted from 1; refreshData resets it and only updateView advances it,
     * so after a failure the same page is asked for again.
     */
    private int page = 1;

    private String packageCourseId;
    private String packageChapterId;
    private String packageLectureId;
    private String packageSectionId;
    private int tabIndex;
    private String useType;
    /**
     * Stays null when useType is none of "1", "2" or "3".
     */
    private String useTypeCode;
    private String sectionName;
    private ArrayList<Integer> gradeIds;
    private ArrayList<Integer> subjectIds;
    private ArrayList<GradeIds.DataEntity> gradeList;
    private ArrayList<SubjectIds.DataEntity> subjectList;
    /**
     * These four ids are filled by select from the chosen grade and subject entries and are sent
     * with the new material in saveMaterial.
     */
    private String tkGradeId;
    private String tkSubjectId;
    private Integer liveGradeId;
    private Integer liveSubjectId;
    /**
     * Name of the file being uploaded, set in uploadMaterial and read later by saveMaterial for
     * the material's names and its usage record.
     */
    private String fileName;

    /**
     * The keys must match those loadData reads, including the chapter key, which is spelled the
     * same way in both places.
     */
    public static PreviewMaterialFragment newInstance(String courseId, String chapterId, String lectureId, String sectionId, int tabIndex,
                                                      String type, String sectionName, ArrayList<Integer> gradeIds, ArrayList<Integer> subjectIds) {
        PreviewMaterialFragment fragment = new PreviewMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("packageSectionId", sectionId);
        bundle.putString("packageLectureId", lectureId);
        bundle.putString("packageChatperId", chapterId);
        bundle.putString("packageCourseId", courseId);
        bundle.putInt("index", tabIndex);
        bundle.putIntegerArrayList("gradeIds", gradeIds);
        bundle.putIntegerArrayList("subjectIds", subjectIds);
        bundle.putString("useType", type);
        bundle.putString("Sectionname", sectionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.preview_material_layout;
    }

    @Override
    public void loadData() {
        Bundle args = getArguments();
        packageSectionId = args != null ? args.getString("packageSectionId") : "";
        packageLectureId = args != null ? args.getString("packageLectureId") : "";
        packageCourseId = args != null ? args.getString("packageCourseId") : "";
        packageChapterId = args != null ? args.getString("packageChatperId") : "";
        // Without arguments the fragment falls back to tab 2, the PPT tab.
        tabIndex = args != null ? args.getInt("index") : 2;
        gradeIds = args != null ? args.getIntegerArrayList("gradeIds") : null;
        subjectIds = args != null ? args.getIntegerArrayList("subjectIds") : null;
        useType = args != null ? args.getString("useType") : "";
        sectionName = args != null ? args.getString("Sectionname") : "";
        // The same task-type code the video tab records: "1" preview gives "0", "2" lesson "2",
        // "3" homework "1".
        if (TextUtils.equals(useType, "1")) {
            useTypeCode = "0";
        } else if (TextUtils.equals(useType, "2")) {
            useTypeCode = "2";
        } else if (TextUtils.equals(useType, "3")) {
            useTypeCode = "1";
        }
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        rvList.addItemDecoration(divider);

        // Only taps on the click_rl child view open a material; other parts of a row do nothing.
        adapter = new PreviewMaterialAdapter();
        adapter.setAnimationEnable(true);
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.click_rl);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.click_rl) {
                    openMaterial(adapter.getData().get(position));
                }
            }
        });
        // Auto load-more calls requestPage with the counter updateView has advanced; it is not
        // triggered while the list is shorter than one screen.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        addname.setText("添加资料");
        uploadname.setText("上传资料");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 on every start, so materials added in PrepareLessons appear on
        // return.
        refreshData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addVideo:
                // Opens the section's material tab of the same kind, where materials are added.
                Intent intent = new Intent(getActivity(), PrepareLessons.class);
                intent.putExtra("packageCourseId", packageCourseId);
                intent.putExtra("packageChapterId", packageChapterId);
                intent.putExtra("packageLectureId", packageLectureId);
                intent.putExtra("packageSectionId", packageSectionId);
                intent.putExtra("name", sectionName);
                intent.putExtra("index", tabIndex);
                startActivity(intent);
                break;
            case R.id.upload:
                // Starts the upload chain, which reaches the file picker only after grades and
                // subjects have loaded.
                loadGrades();
                break;
        }
    }

    private void refreshData() {
        // Load-more is switched off during the reload so scrolling cannot request page 2 before
        // page 1 has replaced the list.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        page = 1;
        swipeLayout.setRefreshing(true);
        requestPage();
    }

    private void requestPage() {
        // tabIndex is passed along to select which kind of material the page holds.
        model.pageMaterial(packageCourseId, packageChapterId, packageLectureId, packageSectionId, useType, page, PAGE_SIZE, tabIndex);
    }

    @Override
    public void updateView() {
        // With no swipeLayout bound, the reply is dropped and nothing is updated.
        if (swipeLayout == null)
            return;
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the whole list, as after a pull or onStart; any later page is appended.
        if (page == 1) {
            adapter.setList(model.pptlist);
        } else {
            adapter.addData(model.pptlist);
        }
        // With 45 materials the pages hold 20, 20 and 5 rows; only the third is short, so it ends
        // load-more, and page becomes 4.
        if (model.pptlist.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        page++;
    }

    @Override
    public void netErrorUpdateView() {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        // page is not advanced here, so the next load-more asks for the same page.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /** The usage code recordMaterialUse gets for this tab: "3" PPT, "4" 学案, "5" other. */
    private String materialCode() {
        return String.valueOf(tabIndex + 1);
    }

    /**
     * Office files and pictures are opened through the document preview service, anything else
     * straight from the files host, as in the lesson-preparation tabs.
     */
    private void openMaterial(final PptModels.DataEntity.RowsEntity item) {
        // A row without a download path only shows the missing-file toast.
        String downloadUrl = item.getDownloadurl();
        if (downloadUrl == null) {
            showToast("该资料不存在");
            return;
        }
        // The route depends only on how downloadUrl ends; for these endings the service's reply
        // carries, in getData, the address the web view loads.
        if (downloadUrl.endsWith(".pptx") || downloadUrl.endsWith(".ppt") || downloadUrl.endsWith(".doc") ||
                downloadUrl.endsWith(".docx") || downloadUrl.endsWith(".xls") || downloadUrl.endsWith(".xlsx") ||
                downloadUrl.endsWith(".jpg") || downloadUrl.endsWith(".png")) {
            TeacherRepository.getUserApi().selectDocumentPreviewUrl(downloadUrl, UserManager.getInstance().getUser().token)
                    .compose(this.<MaterialModels>bindUntilDestroyView())
                    .subscribe(new Subscriber<MaterialModels>() {
                        @Override
                        public void onNext(MaterialModels materialModels) {
                            // The use is recorded only after a preview address arrives, so a
                            // failed lookup records nothing and shows the missing-file toast
                            // instead.
                            TeacherRepository.recordMaterialUse(item.getShowId(), item.getFilename(), item.getMaterialSource() + "", materialCode(),
                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                            Intent intentInfo = new Intent(context, MaterialWebViewActivity.class);
                            intentInfo.putExtra("WEBVIEW_URL", materialModels.getData());
                            intentInfo.putExtra("name", item.getFilename());
                            context.startActivity(intentInfo);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast("该资料不存在");
                        }
                    });
        } else {
            // Any other ending is opened by appending the download path to the fixed files host,
            // and its use is recorded in the same way.
            TeacherRepository.recordMaterialUse(item.getShowId(), item.getFilename(), item.getMaterialSource() + "", materialCode(),
                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
            Intent intentInfo = new Intent(context, MaterialWebViewActivity.class);
            intentInfo.putExtra("WEBVIEW_URL", "http://files.example/res/" + downloadUrl);
            intentInfo.putExtra("name", item.getFilename());
            context.startActivity(intentInfo);
        }
    }

    /** Grades and then subjects of the course; the picker or the choice dialog follows. */
    private void loadGrades() {
        // The request runs on an io thread and replies on the main thread, because onNext goes on
        // to open dialogs.
        TeacherRepository.getUserApi().getTKGradeIdBy365Grades(gradeIds, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GradeIds>() {
                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(GradeIds grades) {
                        // The progress dialog from onStart stays up through the subjects request
                        // and is closed by loadSubjects; a grades error closes it here.
                        gradeList = grades.getData();
                        loadSubjects();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void loadSubjects() {
        TeacherRepository.getUserApi().getTKSubjectBy365Subjects(subjectIds, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubjectIds>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(SubjectIds subjects) {
                        dismissDialog();
                        subjectList = subjects.getData();
                        // Both lists are stored before resolveSelection runs, since it needs them
                        // together.
                        resolveSelection();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /** With one grade and one subject the picker opens at once, otherwise the dialog asks first. */
    private void resolveSelection() {
        // If either list is null or empty nothing more happens, and no file can be picked.
        if (gradeList != null && gradeList.size() > 0 && subjectList != null && subjectList.size() > 0) {
            if (gradeList.size() == 1 && subjectList.size() == 1) {
                // With exactly one grade and one subject, those entries are taken without asking.
                select(0, 0);
            } else {
                GradeSubjectDialog dialog = new GradeSubjectDialog(getActivity(), R.style.DialogStyles, gradeList, subjectList);
                dialog.show();
                dialog.setSelectListener(new GradeSubjectDialog.OnGradeSubjectSelectListener() {
                    @Override
                    public void onSelected(int gradeIndex, int subjectIndex) {
                        select(gradeIndex, subjectIndex);
                    }
                });
            }
        }
    }

    private void select(int gradeIndex, int subjectIndex) {
        // The indexes come from the dialog or are 0; each entry gives a string id and an integer
        // id, and all four are stored before the picker opens, so they are in place when
        // saveMaterial runs.
        tkGradeId = gradeList.get(gradeIndex).getGradeId();
        liveGradeId = gradeList.get(gradeIndex).getId();
        tkSubjectId = subjectList.get(subjectIndex).getSubjectId();
        liveSubjectId = subjectList.get(subjectIndex).getId();
        pickFile();
    }

    private void pickFile() {
        // Asks for storage write permission first; only a granted result opens the picker, which
        // accepts openable content of any MIME type.
        new RxPermissions(activity)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
                        } else {
                            showMessage("缺少权限");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that carries data is handled; a cancel or an unresolvable path
        // uploads nothing, and exceptions raised while resolving the path are only printed.
        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            try {
                String path = PreViewVideoFragment.getFilePath(activity, uri);
                if (path != null) {
                    uploadMaterial(new File(path));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadMaterial(File file) {
        // Rejects files of 52428800 bytes or more, so a file of exactly 50 MiB is refused too.
        if (file.length() >= MAX_FILE_SIZE) {
            showToast("文件不能超过50M");
            return;
        }
        fileName = file.getName();
        // A fresh random UUID is generated for each upload; the progress callbacks are empty, so
        // the dialog is the only progress shown.
        TeacherRepository.uploadFileChunked(file, UUID.randomUUID().toString(), new FileRequestBody.ProgressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onProgressUpdate(int percentage) {
            }
        })
                .compose(this.<String>bindUntilDestroyView())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onNext(String path) {
                        dismissDialog();
                        showMessage("上传成功");
                        // The path returned by the upload is passed on, so the material is added
                        // only after the upload succeeds.
                        saveMaterial(path);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        showMessage("失败");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /** Adds the uploaded file to the section as a material of this tab's kind and use. */
    private void saveMaterial(String path) {
        // Tabs 2, 3 and 4 give material types 0, 1 and 2.
        Integer materialType = tabIndex - 2;
        // The uploaded path fills both path arguments and fileName fills both name arguments,
        // together with the grade and subject ids from select.
        TeacherRepository.getUserApi().addPackageMaterial(packageCourseId, packageChapterId, packageLectureId, packageSectionId,
                path, path, fileName, fileName, materialType, useType, tkGradeId, tkSubjectId, liveGradeId, liveSubjectId,
                UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onNext(MaterialModels data) {
                        // The id in the reply is recorded as a new upload using useTypeCode, and
                        // the list is then reloaded from page 1 so it appears.
                        TeacherRepository.recordMaterialUse(data.getData(), fileName, "0", materialCode(), "1", "1",
                                UserManager.getInstance().getUser().user_id + "", true, useTypeCode);
                        refreshData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
