/*
 * Shows one class's students. It reads the class id and name from the launching intent, loads the
 * class's students from the server, and fills a list adapter and a student count. A long press on
 * a row's ablew child opens a one-item popup anchored to that row. Choosing that item hands the
 * activity and the row position to RemoveStudentListener, which confirms and then deletes. The
 * removal classes read the optionsDialog, adapter, classId and studentNum fields directly, so
 * these must be set before a long press can reach them.
 */
package com.qualevia.teacher.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.ClassStudentModels;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.ActionPopup;
import com.qualevia.teacher.views.adapters.ClassStudentAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassSettingActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    @BindView(R.id.banjis)
    ImageView banjis;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.student_num)
    TextView studentNum;
    @BindView(R.id.class_rl)
    RelativeLayout classRl;
    @BindView(R.id.recy)
    RecyclerView recy;
    User user;
    String classId;
    String classDisplayName;

    /**
     * Shared by every menu. It is cleared and refilled on each long press, so it holds exactly one
     * entry.
     */
    List<String> optionItems = new ArrayList<>();
    /**
     * Created on the first long press and reused afterwards. The removal classes dismiss it
     * through this field.
     */
    ActionPopup optionsDialog;
    ClassStudentAdapter adapter;

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        // On API 19 and later, the root view's padding is zeroed and the view is redrawn. On older
        // versions the padding is left as set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        user=UserManager.getInstance().getUser();
        classId = getIntent().getStringExtra("id");
        classDisplayName = getIntent().getStringExtra("name");
        className.setText(classDisplayName);

        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setItemAnimator(new DefaultItemAnimator());
        adapter = new ClassStudentAdapter();
        // The id registered here must match the check in the long-click listener below. A click
        // on a child with any other id does nothing.
        adapter.addChildLongClickViewIds(new int[]{R.id.ablew});
        recy.setAdapter(adapter);

        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ablew) {
                    showDeleteMenu(view, position);
                }
                // Returns true for any id, so the long press is consumed even when no menu is
                // shown.
                return true;
            }
        });
        // The loading indicator is hidden in both onNext and onError, so a failed request does not
        // leave it spinning.
        showLoading();
        // Work is subscribed on the io scheduler. The later observeOn to the main thread decides
        // where the callbacks run, so they may touch views.
        TeacherRepository.getUserApi().listClassStudent(classId,UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassStudentModels>() {
                    @Override
                    public void onNext(ClassStudentModels classStudentModels) {
                        hideLoading();
                        // The count comes from the loaded list's size. For example, 12 entries
                        // show "共12名学生".
                        studentNum.setText("共" + classStudentModels.getData().size() + "名学生");
                        adapter.setList(classStudentModels.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("请求失败");
                        hideLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * position is the adapter index of the long-pressed row. A new RemoveStudentListener captures
     * it on every call, so the reused popup always acts on the row pressed last.
     */
    private void showDeleteMenu(View v,final int position) {
        optionItems.clear();
        optionItems.add("删除");
        if (optionsDialog == null) {
            optionsDialog = new ActionPopup(v.getContext());
        }
        optionsDialog.setAnchorView(v);
        optionsDialog.setItems(optionItems);
        optionsDialog.setModal(true);
        optionsDialog.show();
        optionsDialog.setOnItemClickListener(new RemoveStudentListener(ClassSettingActivity.this,position));
    }
}
