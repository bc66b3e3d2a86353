/*
 * Gathers the data for the teacher home screen: a banner list, counts of handouts, homework,
 * classes and selected courses, and the latest published tasks, each fetched by its own Rx request
 * with the current user's token from UserManager. On success a callback stores the reply in a
 * public field and calls the fragment's updateView; on failure most callbacks call
 * netErrorUpdateView instead. The requests are independent, so replies arrive in any order and
 * updateView may run once per reply. getUserTeacherInfoByToken is the only method that chains a
 * second request, selectUserHomeworkCount, with a token it chooses and saves to preferences.
 */
package com.qualevia.teacher.models;

import android.text.TextUtils;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.api.ApiClient;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.fragments.HomeFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.PreferenceUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle.android.FragmentEvent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragmentModel extends BaseModel {
    /**
     * Replaced wholesale by selectLatestTask's reply; starts empty so the fragment can read it
     * before any reply arrives.
     */
    public List<SelectLatestTaskModels.DataEntity> rowsEntityList = new ArrayList<>();
    public List<Banner.DataEntity> axtLunboSources = new ArrayList<>();
    /**
     * Counts are kept as the text the server sends and read "0" until their request succeeds;
     * classCount is instead the size of the returned class list turned into text.
     */
    public String count = "0";
    public String workcount = "0";
    public String examinCount = "0";
    public String classCount = "0";
    /**
     * Set to 1 by any successful reply in getUserTeacherInfoByToken, whatever its data, and to 0
     * on its error; starts at 0.
     */
    public int isShow = 0;
    private HomeFragment homeFragment;

    public HomeFragmentModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The controller must be a HomeFragment, or this cast throws ClassCastException; every
        // chain below uses this reference for lifecycle binding and view updates.
        homeFragment = (HomeFragment) controllerInterface;

    }

    /**
     * Fetches the banner list with three fixed arguments and the user's token, then swaps the
     * result into axtLunboSources.
     */
    public void getBanner() {
        // Work runs on Schedulers.io() and results are delivered on the main thread; callbacks
        // touch the fragment, so keep both steps when editing any chain in this file. Each chain
        // ends with the fragment's view, so no reply reaches views that are gone.
        ApiClient.getApi().getBannerList("9", "10", "1", UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(homeFragment.<Banner>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Subscriber<Banner>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                homeFragment.netErrorUpdateView();
            }

            @Override
            public void onNext(Banner banner) {
                // The reply's list replaces the field's reference; nothing is merged with earlier
                // banners.
                axtLunboSources = banner.getData();
                homeFragment.updateView();
            }
        });
    }

    /**
     * Asks for the handout count; the reply's data goes into examinCount, not count.
     */
    public void getHandoutCount() {
        TeacherRepository.getUserApi().getHandoutCount(UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(homeFragment.<MaterialModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Subscriber<MaterialModels>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                homeFragment.netErrorUpdateView();
            }

            @Override
            public void onNext(MaterialModels bean) {
                examinCount = bean.getData();
                homeFragment.updateView();
            }

        });
    }


    /**
     * Calls homeworkServiceCheck and, from its reply, picks the token used for the homework count
     * request that follows.
     */
    public void getUserTeacherInfoByToken() {
        TeacherRepository.getUserApi().homeworkServiceCheck(UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(homeFragment.<ResultModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Subscriber<ResultModels>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failure here only resets isShow; unlike the other requests it calls no view
                // update, and no homework count is requested.
                isShow = 0;
            }

            @Override
            public void onNext(ResultModels bean) {
                // Reads the reply's data as a String. TextUtils.isEmpty is true for null and "",
                // so for example data "" takes the first branch, where the logged-in user's token
                // is saved and reused; any other value becomes the saved token.
                String data = (String) bean.getData();
                if (TextUtils.isEmpty(data)) {
                    isShow = 1;
                    // The token is saved under "access_token" in the named preference file before
                    // the count request starts.
                    PreferenceUtils.saveString(MobileApplication.getInstance(), "access_token", UserManager.getInstance().getUser
                            ().token, "QualeVia_Prefs");
                    selectUserHomeworkCount(UserManager.getInstance().getUser().token);
                } else {
                    isShow = 1;
                    PreferenceUtils.saveString(MobileApplication.getInstance(), "access_token", data, "QualeVia_Prefs");

                    selectUserHomeworkCount(data);
                }
                // This update runs before the homework count reply, so the view first shows the
                // new isShow with the previous workcount; selectUserHomeworkCount refreshes again
                // when its reply arrives.
                homeFragment.updateView();
            }


        });
    }


    //作业统计
    public void selectUserHomeworkCount(String token) {
        // Takes the token as an argument instead of reading UserManager, so the count uses
        // whichever token getUserTeacherInfoByToken chose; the reply's data is stored in
        // workcount.
        TeacherRepository.getUserApi().getUserHomeworkCount(token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(homeFragment.<MaterialModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Subscriber<MaterialModels>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                homeFragment.netErrorUpdateView();
            }

            @Override
            public void onNext(MaterialModels bean) {
                workcount = bean.getData();
                homeFragment.updateView();
            }

        });
    }


    //教师班级统计
    public void selectClassByTeacherId() {
        // Lists the teacher's classes by user id (made text by concatenation) and token; only the
        // number of classes is kept.
        TeacherRepository.getUserApi().listClass(UserManager.getInstance().getUser().user_id + "", UserManager.getInstance().getUser()
                .token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(homeFragment.<SelectClassModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<SelectClassModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        homeFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(SelectClassModels bean) {
                        // For example, a reply with three classes gives classCount "3"; an empty
                        // list gives "0".
                        int size = bean.getData().size();
                        classCount = size + "";
                        homeFragment.updateView();
                    }

                });

    }

    //获取已选择课程数量
    public void selectCourseCountByQuery() {

        // Builds the course count filter: the user's id as creator plus fixed package status,
        // status and source codes, serialized by Gson into a JSON request body.
        HomeCourseCount homeCourseCount = new HomeCourseCount();
        homeCourseCount.setCreateId(UserManager.getInstance().getUser().user_id + "");
        homeCourseCount.setPackageStatus("2");
        homeCourseCount.setStatus("1");
        homeCourseCount.setSource("0");
        final String json = new Gson().toJson(homeCourseCount);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        TeacherRepository.getUserApi().selectCourseCountByQuery(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(homeFragment.<MaterialModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<MaterialModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        homeFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(MaterialModels materialModels) {

                        // The server's count text replaces count as sent.
                        count = materialModels.getData();
                        homeFragment.updateView();

                    }
                });
    }

    //查询最新发布
    public void selectLatestTask() {
        // Loads the latest published tasks for the user id; the reply's list replaces
        // rowsEntityList.
        TeacherRepository.getUserApi().selectLatestTask(UserManager.getInstance().getUser().user_id + "", UserManager.getInstance()
                .getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(homeFragment.<SelectLatestTaskModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<SelectLatestTaskModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        homeFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(SelectLatestTaskModels bean) {
                        rowsEntityList = bean.getData();
                        homeFragment.updateView();
                    }

                });

    }


}
