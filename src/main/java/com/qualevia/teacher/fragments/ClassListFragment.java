/*
 * Shows one class as a card. The card holds the class name from the fragment arguments, a student
 * count fetched from the server, and a tap target that opens the class settings screen for that
 * class. newInstance stores the class id and name in the arguments bundle, and loadData reads them
 * back into fields. initData uses those fields and the bound views, so both must be ready before
 * it runs. A RefreshRequest of kind REFRESH posted on the RxBus repeats the count request.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.ClassSettingActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.RefreshRequest;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.MaterialModels;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.rxbus.RxBus;

public class ClassListFragment extends BaseFragment {


    @BindView(R.id.ren)
    ImageView ren;
    @BindView(R.id.student_num)
    TextView studentNum;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.class_rl)
    RelativeLayout classRl;


    /**
     * Both default to the empty string when the fragment has no arguments bundle, and are null if
     * the bundle lacks the key.
     */
    private String classId;
    private String name;
    private int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.class_item_viewpager;
    }

    @Override
    public void initData() {
        className.setText(name);
        loadStudentCount();
        classRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ClassSettingActivity.class);
                // The settings screen receives the class under the extra keys "id" and "name", not
                // the "classId" key used in this fragment's own arguments.
                intent.putExtra("id", classId);
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        name = getArguments() != null ? getArguments().getString("name") : "";
        classId = getArguments() != null ? getArguments().getString("classId") : "";
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // compose(bindToLifecycle()) ends this subscription at the matching lifecycle event, and
        // the filter drops every request kind other than REFRESH.
        RxBus.getDefault().ofType(RefreshRequest.class).compose(bindToLifecycle())
                .filter(new Func1<RefreshRequest, Boolean>() {
                    @Override
                    public Boolean call(RefreshRequest refreshRequest) {
                        return refreshRequest.kind == RefreshRequest.Kind.REFRESH;
                    }
                })
                .subscribe(new Action1<RefreshRequest>() {
                    @Override
                    public void call(RefreshRequest refreshRequest) {
                        loadStudentCount();
                    }
                });
    }

    protected void loadStudentCount() {

        // The request is subscribed on the IO scheduler and delivered on the main thread, because
        // onNext writes to a TextView. The token comes from UserManager's current user, so a user
        // must be set before this runs. The value from getData() is placed between a fixed prefix
        // and suffix; for example 32 shows as the sentence with 32 in the middle.
        TeacherRepository.getUserApi().selectStudentNumByClassId(classId, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MaterialModels>() {
            @Override
            public void onNext(MaterialModels materialModels) {
                studentNum.setText("共" + materialModels.getData() + "名学生");
            }

            @Override
            public void onError(Throwable e) {
                // On failure the previous count text stays in place and only a toast is shown.
                showToast("请求失败");
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Pairs with loadData: the "classId" and "name" keys written here are the ones read back
     * there.
     */
    public static
    ClassListFragment newInstance(String id, String clazsName) {
        ClassListFragment fragment = new ClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", id);
        bundle.putString("name", clazsName);
        fragment.setArguments(bundle);
        return fragment;
    }

}
