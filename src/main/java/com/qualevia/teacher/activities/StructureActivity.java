package com.qualevia.teacher.activities;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.qualevia.teacher.R;
import com.qualevia.teacher.fragments.ChapterListFragment;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.ListChapterModels;
import com.qualevia.teacher.models.StructureModel;
import com.qualevia.teacher.views.adapters.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One course package: a tab per chapter, each showing the chapter's lectures and sections in a
 * ChapterListFragment. Needs the extras packageCourseId and packageName, and passes gradeIds and
 * subjectIds on to the chapter lists.
 */
public class StructureActivity extends BaseActivity implements ControllerInterface {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    SlidingTabLayout tbHome;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The model reports back through updateView or netErrorUpdateView.
     */
    StructureModel model = new StructureModel(this);
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String packageCourseId;
    private ArrayList<Integer> gradeIds;
    private ArrayList<Integer> subjectIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_structure;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the system bars; on API 19 and later the root's padding is cleared as well, so the
        // content is not inset under them.
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        packageCourseId = getIntent().getStringExtra("packageCourseId");
        // Either list is null when the extra is missing, and is passed on to every chapter list as
        // it is.
        gradeIds = getIntent().getIntegerArrayListExtra("gradeIds");
        subjectIds = getIntent().getIntegerArrayListExtra("subjectIds");
        title.setText(getIntent().getStringExtra("packageName"));
        // Status 1 asks for the published chapters, as the lecture and section lists do.
        model.listChapter(packageCourseId, 1);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Builds one tab per chapter once the chapters have arrived. The first section of each lecture
     * starts expanded.
     */
    @Override
    public void updateView() {
        List<ListChapterModels.DataEntity> chapters = model.data;
        // With no chapters only a tip shows; the pager keeps whatever it had.
        if (chapters == null || chapters.isEmpty()) {
            showTip("暂无章节");
            return;
        }
        // Cleared so a repeated callback replaces the tabs rather than appending a second set.
        fragments.clear();
        String[] titles = new String[chapters.size()];
        for (int i = 0; i < chapters.size(); i++) {
            ListChapterModels.DataEntity chapter = chapters.get(i);
            titles[i] = chapter.getName();
            // The true argument is the same for every chapter; the chapter id is what differs per
            // tab.
            fragments.add(ChapterListFragment.newInstance(packageCourseId, chapter.getId(), true, gradeIds, subjectIds));
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps one page on each side of the shown one alive.
        viewPager.setOffscreenPageLimit(1);
        // titles[i] names fragments.get(i); both are built in the same loop, so their counts
        // match.
        tbHome.setViewPager(viewPager, titles);
    }

    @Override
    public void netErrorUpdateView() {
        showTip("请求失败");
    }
}
