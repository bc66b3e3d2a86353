/*
 * Shows a section's teaching content in five swipeable tabs and lets the teacher go on to publish
 * it as a task. initData reads the course, chapter, lecture and section ids, the grade and subject
 * lists and the use type from the launching intent. It builds one fragment per tab title and hands
 * both to a pager adapter and the tab strip. The publish button sends the section id and a task
 * type to checkPublishTaskState. If the server returns any entries, they are listed in a
 * confirmation dialog; otherwise ReleaseJobsActivity starts at once with the use type, section id
 * and course id.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.fragments.PreViewVideoFragment;
import com.qualevia.teacher.fragments.PreviewMaterialFragment;
import com.qualevia.teacher.fragments.QuestionListFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.ListChapter;
import com.qualevia.teacher.models.PublishTaskState;
import com.qualevia.teacher.views.dialog.IosAlertDialog;
import com.flyco.tablayout.SlidingTabLayout;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreviewActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout tbHome;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fabu)
    ImageView fabu;

    /**
     * Fragments in tab order; index i must line up with tabTitles[i] because the adapter reads
     * both lists with the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles;
    String packageSectionId;
    //课程id
    String packageCourseId;
    /**
     * Use type from the intent; the publish handler maps it to a task type and forwards it to
     * ReleaseJobsActivity, and it calls equals on it, so it must be present when publishing.
     */
    String useType;
    ArrayList<Integer> gradeIds;
    ArrayList<Integer> subjectIds;
    /**
     * Warning text built in onNext; it is reassigned before anything is appended, so a warning
     * from an earlier press does not carry over.
     */
    String uploadWarning = "";

    @Override
    public void initData(Bundle savedInstanceState) {

        // Immersive mode with the system UI hidden; the block below clears the root view's padding
        // on KitKat and later and redraws it.
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        packageCourseId = getIntent().getStringExtra("packageCourseId");
        String packageChapterId = getIntent().getStringExtra("packageChapterId");
        String packageLectureId = getIntent().getStringExtra("packageLectureId");
        gradeIds = getIntent().getIntegerArrayListExtra("gradeIds");
        subjectIds = getIntent().getIntegerArrayListExtra("subjectIds");
        packageSectionId = getIntent().getStringExtra("packageSectionId");
        String name = getIntent().getStringExtra("name");
        String Sectionname = getIntent().getStringExtra("Sectionname");
        useType = getIntent().getStringExtra("useType");
        title.setText(name);
        fabu.setImageResource(R.mipmap.fabu);
        // Five titles: video, exercises, PPT, study plan and other resources. Their count sets how
        // many fragments the loop creates.
        tabTitles = new String[5];
        tabTitles[0] = "微课视频";
        tabTitles[1] = "习题";
        tabTitles[2] = "PPT";
        tabTitles[3] = "学案";
        tabTitles[4] = "其他资源";
        // Position 0 gets the video fragment and 1 the question list. Positions 2 to 4 get a
        // material fragment that receives i itself, so the PPT tab passes 2 and the
        // other-resources tab passes 4.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                fragments.add(PreViewVideoFragment.newInstance(packageCourseId, packageChapterId, packageLectureId, packageSectionId, useType, Sectionname, gradeIds, subjectIds));
            } else if (i == 1) {
                fragments.add(QuestionListFragment.newInstance(packageCourseId, packageChapterId, packageLectureId, packageSectionId, useType, Sectionname));
            } else {
                fragments.add(PreviewMaterialFragment.newInstance(packageCourseId, packageChapterId, packageLectureId, packageSectionId, i, useType, Sectionname, gradeIds, subjectIds));
            }
        }
        // Fragments are created up front and reused: getItem returns the stored instance, and
        // getCount is 5 from the list size.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }


            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Keeps one page on each side of the current one alive, so while tab 2 is shown, tabs 1
        // and 3 stay loaded.
        viewPager.setOffscreenPageLimit(1);
        // The tab strip is linked after the adapter is set, and its labels come from the same
        // tabTitles array.
        tbHome.setViewPager(viewPager, tabTitles);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prepare_lessons;
    }

    @OnClick({R.id.back, R.id.fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fabu:
                // The request carries only the section id and a task type. Use type 1, 2 or 3
                // becomes task type 0, 1 or 2, and any other value leaves the task type unset.
                ListChapter listChapter =new ListChapter();
                listChapter.setPackageSectionId(packageSectionId);
                if(useType.equals("1")){
                    listChapter.setTaskType("0");
                }else if(useType.equals("2")){
                    listChapter.setTaskType("1");
                }else if(useType.equals("3")){
                    listChapter.setTaskType("2");
                }
                // The ListChapter is serialized to a JSON string and sent as the request body of
                // checkPublishTaskState.
                String postString = new Gson().toJson(listChapter);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
                // The token comes from the logged-in user. The last observeOn decides delivery, so
                // onNext and onError run on the main thread, where they touch views and start
                // activities.
                TeacherRepository.getUserApi().checkPublishTaskState(body, UserManager.getInstance().getUser().token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<PublishTaskState>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any error reaching the stream shows the same retry toast and
                                // clears the loading indicator that onStart showed.
                                showToast("网络异常，请稍后重试");
                                hideLoading();
                            }

                            @Override
                            public void onNext(PublishTaskState baseData) {
                                hideLoading();
                                // Videos still being transcoded are listed in a warning before publishing
                                if(baseData.getData()!=null&&baseData.getData().size()>0){
                                    // With data ["a.mp4", "b.mp4"], the message is this header
                                    // line followed by "a.mp4\n" and "b.mp4\n", one entry per
                                    // line.
                                    uploadWarning="您上传的视频正在转码中，现在发送将导致以下视频不能成功\n";
                                    for(int i=0;i<baseData.getData().size();i++){
                                        uploadWarning=uploadWarning+baseData.getData().get(i)+"\n";
                                    }
                                    // Continue starts ReleaseJobsActivity with the same three
                                    // extras as the direct path; the cancel handler does nothing
                                    // itself.
                                    progressHelper = new IosAlertDialog(getActivity()).create().setTitle("温馨提示")
                                            .setMessage(uploadWarning)
                                            .setPositiveButton("继续", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent =new Intent(PreviewActivity.this, ReleaseJobsActivity.class);
                                                    intent.putExtra("useType",useType);
                                                    intent.putExtra("packageSectionId",packageSectionId);
                                                    intent.putExtra("packageCourseId",packageCourseId);
                                                    startActivity(intent);
                                                }
                                            }).setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                        progressHelper.show();
                                }else {
                                    // When data is null or empty, the publish screen opens without
                                    // asking.
                                    Intent intent =new Intent(PreviewActivity.this, ReleaseJobsActivity.class);
                                    intent.putExtra("useType",useType);
                                    intent.putExtra("packageSectionId",packageSectionId);
                                    intent.putExtra("packageCourseId",packageCourseId);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onStart() {
                                // Runs when subscribe is called, on the clicking thread, before
                                // the request goes out.
                                showLoading();
                            }
                        });

                break;
        }
    }
}
