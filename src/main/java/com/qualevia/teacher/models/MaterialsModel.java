/*
 * Loads one page of materials for a course position and hands it to a preview fragment.
 * pageMaterial packs the ids, paging values, use type and a material type into a ListChapter. It
 * serializes that object with Gson into a JSON request body and posts it with the current user's
 * token. Replies arrive on the Android main thread: a success replaces pptdata and pptlist and
 * calls the fragment's updateView, and a failure calls netErrorUpdateView.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.fragments.PreviewMaterialFragment;
import com.qualevia.teacher.navigation.UserManager;

import com.google.gson.Gson;

import android.util.Log;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaterialsModel extends BaseModel {
    public PptModels.DataEntity pptdata;
    /**
     * Starts empty rather than null and is replaced, not appended to, on each reply, so loading
     * page 2 drops page 1's rows.
     */
    public List<PptModels.DataEntity.RowsEntity> pptlist = new ArrayList<>();
    private PreviewMaterialFragment pptFragment;
    /**
     * The page request in flight; the next request cancels it, so its late reply is not taken
     * for the new page.
     */
    private Subscription subscription;
    public MaterialsModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The controller must be a PreviewMaterialFragment; any other ControllerInterface makes
        // this cast throw ClassCastException.
        pptFragment = (PreviewMaterialFragment) controllerInterface;
    }
    public void pageMaterial(String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId,String useType, int pageNo, int pageSize, int materialKind) {

        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setPageNo(pageNo);
        listChapter.setPageSize(pageSize);
        // Maps the caller's kind onto the request's material type: 2 gives 0, 3 gives 1 and 4
        // gives 2. Any other kind, such as 1, leaves the type as ListChapter was built.
        if (materialKind == 2) {
            listChapter.setMaterialType(0);
        } else if (materialKind == 3) {
            listChapter.setMaterialType(1);
        } else if (materialKind == 4) {
            listChapter.setMaterialType(2);
        }
        listChapter.setUseType(useType);
        listChapter.setShowUseType(false);
        String bodyString = new Gson().toJson(listChapter);

        //把json数据写入request body对象
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyString);
        if (subscription != null) subscription.unsubscribe();
        subscription = TeacherRepository
                .getUserApi()
                .pageMaterial(body,UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PptModels>(){

                    @Override
                    public void onNext(PptModels result) {
                        pptdata = result.getData();
                        pptlist = pptdata.getRows();
                        pptFragment.updateView();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Errors are logged and the fragment is told through its error view.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("MaterialsModel", "pageMaterial failed", e);
                        pptFragment.netErrorUpdateView();
                    }
                });
    }
}
