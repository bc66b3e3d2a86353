/*
 * Loads the lectures of a chapter and then the sections of each lecture for ChapterListFragment.
 * listLecture posts a JSON filter, stores the lectures and starts one listSection request per
 * lecture; each non-empty section reply is stored in sectionmap under its lecture id. The fields
 * count and counts track replies received against requests started, and the fragment's updateView
 * runs when they match. All callbacks run on the main thread, so these counters are not updated
 * from two threads at once.
 */
package com.qualevia.teacher.models;

import android.util.Log;

import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.fragments.ChapterListFragment;
import com.qualevia.teacher.navigation.UserManager;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LectureModel extends BaseModel {
    private ChapterListFragment chapterListFragment;
    public List<ListLectureModels.DataEntity> lecturedata = new ArrayList<>();
    public List<ListSectionModels.DataEntity> sectiondata = new ArrayList<>();
    /**
     * Per-lecture section lists keyed by lecture id; sectiondata holds only the most recent reply.
     */
    public Map<String, List<ListSectionModels.DataEntity>> sectionmap = new HashMap<>();
    /**
     * Section replies received in the current round.
     */
    private int count = 0;
    /**
     * Section requests started in the current round.
     */
    private int counts = 0;

    public LectureModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        chapterListFragment = (ChapterListFragment) controllerInterface;
    }

    /**
     * Serializes course id, chapter id and status into a JSON body and lists the lectures.
     */
    public void listLecture(String packageCourseId, String packageChapterId, int status) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setStatus(status);
        final String json = new Gson().toJson(listChapter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        TeacherRepository.getUserApi().listLecture(body, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListLectureModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        chapterListFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(ListLectureModels bean) {
                        lecturedata = bean.getData();
                        // Both counters reset before the loop so a new listing counts its own
                        // requests from zero.
                        count = 0;
                        counts = 0;
                        if (lecturedata.size() > 0) {
                            for (int i = 0; i < lecturedata.size(); i++) {
                                // counts reaches its final value before any section reply is
                                // handled, because replies are posted to the main thread that is
                                // running this loop. For example, three lectures give counts 3,
                                // and the third reply brings count to 3 and triggers updateView.
                                counts++;
                                listSection(lecturedata.get(i).getPackageCourseId(), lecturedata.get(i)
                                        .getPackageChapterId(), lecturedata.get(i).getId(), 1);
                            }
                        } else {
                            // No lectures takes the error path.
                            chapterListFragment.netErrorUpdateView();
                        }

                    }

                });
    }


    /**
     * lectureId is final so the anonymous subscriber can use it as the map key when the reply
     * arrives; listLecture passes status 1.
     */
    public void listSection(String packageCourseId, String packageChapterId, final String lectureId, int status) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(lectureId);
        listChapter.setStatus(status);
        final String json = new Gson().toJson(listChapter);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        TeacherRepository.getUserApi().listSection(body, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListSectionModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        chapterListFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(ListSectionModels bean) {
                        // Counted before the empty check, so an empty reply still moves the round
                        // toward completion.
                        count++;
                        sectiondata = bean.getData();
                        if (sectiondata.size() > 0) {
                            Log.e("onNext: " + lectureId + ":", sectiondata.toString());
                            sectionmap.put(lectureId, sectiondata);
                        } else {
                            // An empty section list adds no map entry and shows the error view.
                            chapterListFragment.netErrorUpdateView();
                        }

                        // refresh once every requested lecture has answered
                        if (count == counts) {
                            chapterListFragment.updateView();
                        }
                    }

                });
    }


}
