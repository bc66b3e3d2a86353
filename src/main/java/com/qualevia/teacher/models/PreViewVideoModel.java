/*
 * Loads two kinds of list for a PreViewVideoFragment: pageMaterial fetches material rows into
 * pptdata and pptlist, and pageVideo fetches video rows into data and rows. Both build a
 * ListChapter filter, post it as JSON with the current user's token, deliver callbacks on the
 * Android main thread, and end in the same updateView or netErrorUpdateView call. Because both
 * share one updateView, the call alone does not say which pair of fields changed. Each pair keeps
 * its last values until its own request replaces them.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.fragments.PreViewVideoFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreViewVideoModel extends BaseModel {
    private PreViewVideoFragment prepareLessons;
    public PptModels.DataEntity pptdata;
    public List<LessonsModels.DataEntity.RowsEntity> rows=new ArrayList<>();
    public    List<PptModels.DataEntity.RowsEntity> pptlist=new ArrayList<>();

    public PreViewVideoModel(ControllerInterface presenter) {
        super(presenter);
        // Throws ClassCastException unless the presenter is a PreViewVideoFragment.
        prepareLessons = (PreViewVideoFragment) presenter;
    }

    public void pageMaterial(String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId, int pageNo, int pageSize) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setPageNo(pageNo);
        listChapter.setPageSize(pageSize);
        // Unlike PptsModel, the material type here is fixed at 0, useType at "0", and showUseType
        // is on.
        listChapter.setMaterialType(0);
        listChapter.setUseType("0");
        listChapter.setShowUseType(true);
        String result = new Gson().toJson(listChapter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
        // The subscription is not stored, so calls run independently and whichever reply arrives
        // last sets pptdata and pptlist.
        TeacherRepository.getUserApi().pageMaterial(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PptModels>() {
                    @Override
                    public void onError(Throwable throwable) {
                        prepareLessons.netErrorUpdateView();

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(PptModels pptModels) {
                        pptdata = pptModels.getData();
                        pptlist = pptdata.getRows();
                        prepareLessons.updateView();
                    }
                });
    }



    /**
     * Uses the same filter as pageMaterial, except that useType comes from the caller, no material
     * type is set and showUseType is false. The reply type is LessonsModels rather than PptModels.
     */
    public void pageVideo(String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId, String useType, int pageNo, int pageSize) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setPageNo(pageNo);
        listChapter.setPageSize(pageSize);
        listChapter.setUseType(useType);
        listChapter.setShowUseType(false);
        String result = new Gson().toJson(listChapter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
        TeacherRepository.getUserApi().pageVideo(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LessonsModels>() {
                    @Override
                    public void onError(Throwable throwable) {
                        prepareLessons.netErrorUpdateView();

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LessonsModels lessonsModels) {
                        data = lessonsModels.getData();
                        // Replaces the previous video rows with this page's rows and leaves
                        // pptlist untouched.
                        rows = data.getRows();
                        prepareLessons.updateView();
                    }
                });
    }

    /**
     * Video page wrapper from the last successful pageVideo; it stays null until the first reply
     * arrives.
     */
    public LessonsModels.DataEntity data;

}
