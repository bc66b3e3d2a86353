/*
 * Pages videos and materials of a chosen course, chapter, lecture and section for
 * PrepareLessonsFragment. Both methods build a ListChapter filter with the page number, page size
 * and fixed use-type flags, send it as a JSON body with the user's token, store the returned page
 * and its rows, and call updateView. Video requests are tracked in subscription, so a new one
 * cancels the pending one; material requests are not tracked and run independently.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.fragments.PrepareLessonsFragment;
import com.qualevia.teacher.navigation.UserManager;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonsModel extends BaseModel {

    /**
     * Last video page received, with rows taken from it; null until the first reply.
     */
    public LessonsModels.DataEntity data;
    public List<LessonsModels.DataEntity.RowsEntity> rows = new ArrayList<>();
    /**
     * Last material page and its rows, filled by pageMaterial.
     */
    public PptModels.DataEntity pptdata;
    public List<PptModels.DataEntity.RowsEntity> pptlist = new ArrayList<>();
    private PrepareLessonsFragment prepareLessons;
    /**
     * The page request in flight; the next request cancels it, so its late reply is not taken
     * for the new page.
     */
    private Subscription subscription;

    public LessonsModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        prepareLessons = (PrepareLessonsFragment) controllerInterface;
    }

    /**
     * pageNo and pageSize go to the server unchanged; no range check is made here.
     */
    public void pageVideo(String packageCourseId, String packageChapterId, String packageLectureId, String
            packageSectionId, int pageNo, int pageSize) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setPageNo(pageNo);
        listChapter.setPageSize(pageSize);
        // Use type "0" and showUseType true are fixed, and pageMaterial sends the same values.
        listChapter.setUseType("0");
        listChapter.setShowUseType(true);
        final String json = new Gson().toJson(listChapter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Runs before the new request is stored in subscription; on the first call there is
        // nothing to cancel.
        if (subscription != null) subscription.unsubscribe();
        subscription = TeacherRepository.getUserApi().pageVideo(body, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LessonsModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        prepareLessons.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(LessonsModels bean) {
                        data = bean.getData();
                        // rows is the list inside the page, not a copy, and replaces the previous
                        // page's rows.
                        rows = data.getRows();
                        prepareLessons.updateView();
                    }

                });
    }


    public void pageMaterial(String packageCourseId, String packageChapterId, String packageLectureId, String
            packageSectionId, int pageNo, int pageSize) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setPageNo(pageNo);
        listChapter.setPageSize(pageSize);
        // Apart from the endpoint called, this setting is the only difference from the pageVideo
        // filter.
        listChapter.setMaterialType(0);
        listChapter.setUseType("0");
        listChapter.setShowUseType(true);
        final String json = new Gson().toJson(listChapter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Not kept in subscription, so two calls in quick succession can both deliver, and the
        // later reply overwrites pptdata and pptlist.
        TeacherRepository.getUserApi().pageMaterial(body, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<PptModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    // A failed material request leaves pptdata and pptlist as they were and does
                    // not update the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PptModels bean) {
                        pptdata = bean.getData();
                        pptlist = pptdata.getRows();
                        prepareLessons.updateView();
                    }

                });
    }


}
