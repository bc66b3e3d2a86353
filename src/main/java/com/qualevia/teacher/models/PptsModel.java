/*
 * Fetches one page of material rows for a PPTFragment and hands the result back to it.
 * pageMaterial builds a ListChapter filter and sends it as a JSON body with the current user's
 * token. On the main thread it then stores the reply in the public fields pptdata and pptlist and
 * calls updateView, or it calls netErrorUpdateView on failure.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.fragments.PPTFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PptsModel extends BaseModel {


    private PPTFragment pptFragment;
    /**
     * The page request in flight; the next request cancels it, so its late reply is not taken
     * for the new page.
     */
    private Subscription subscription;
    public PptModels.DataEntity pptdata;
    public    List<PptModels.DataEntity.RowsEntity> pptlist=new ArrayList<>();
    public PptsModel(ControllerInterface presenter) {
        super(presenter);
        // The presenter must be a PPTFragment; any other ControllerInterface makes this cast throw
        // ClassCastException.
        pptFragment = (PPTFragment) presenter;
    }

    public void pageMaterial(String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId, int pageNo, int pageSize,int sourceType) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setPageNo(pageNo);
        listChapter.setPageSize(pageSize);
        // Maps the caller's source type to the request's material type: 2 gives 0, 3 gives 1 and 4
        // gives 2. Any other value, such as 1, sets no material type on the filter.
        if(sourceType==2){
            listChapter.setMaterialType(0);
        }else if(sourceType==3){
            listChapter.setMaterialType(1);
        }else if(sourceType==4){
            listChapter.setMaterialType(2);
        }
        listChapter.setUseType("0");
        listChapter.setShowUseType(true);
        String result = new Gson().toJson(listChapter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
        if (subscription != null) subscription.unsubscribe();
        // Work starts on the io scheduler, and the last observeOn moves callbacks to the Android
        // main thread, so onNext and onError can call into the fragment directly.
        subscription = TeacherRepository.getUserApi().pageMaterial(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PptModels>() {
                    // Errors reach the fragment through its error view.
                    @Override
                    public void onError(Throwable throwable) {
                        pptFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(PptModels pptModels) {
                        pptdata = pptModels.getData();
                        // Replaces rather than appends, so pptlist holds only the rows of the
                        // latest page received.
                        pptlist = pptdata.getRows();
                        pptFragment.updateView();
                    }
                });
    }

}
