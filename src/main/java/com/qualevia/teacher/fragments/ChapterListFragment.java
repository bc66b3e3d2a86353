/*
 * Shows a course chapter as a three-level expandable tree: lectures at the top, their sections
 * below, and one leaf row under each section. loadData reads the course and chapter ids from the
 * arguments, asks LectureModel to list lectures and shows a loading dialog. updateView builds the
 * tree from the model's lecturedata and sectionmap, while netErrorUpdateView only closes the
 * dialog. Child-view clicks in the tree open PrepareLessons or PreviewActivity with the ids of the
 * section involved.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.activities.PreviewActivity;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.DataList;
import com.qualevia.teacher.models.LectureModel;
import com.qualevia.teacher.models.ListSectionModels;
import com.qualevia.teacher.models.tree.FirstNode;
import com.qualevia.teacher.models.tree.SecondNode;
import com.qualevia.teacher.models.tree.ThirdNode;
import com.qualevia.teacher.views.tree.TreeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChapterListFragment extends BaseFragment implements ControllerInterface {

    @BindView(R.id.chapter_recy)
    RecyclerView chapterRecy;

    /**
     * Given this fragment as its ControllerInterface; updateView reads the model's lecturedata and
     * sectionmap fields.
     */
    LectureModel lectureModel = new LectureModel(this);
    TreeAdapter chapterAdapter;
    private String packageCourseId;
    private String packageChapterId;

    List<DataList> dataList = new ArrayList<>();
    /**
     * False when there are no arguments; when true, updateView expands the first section under
     * each lecture.
     */
    private Boolean openSections;

    ArrayList<Integer> gradeIds,subjectIds;

    @Override
    public void loadData() {
        packageCourseId = getArguments() != null ? getArguments().getString("packageCourseId") : "";
        // This key must match the one newInstance writes. gradeIds and subjectIds stay null
        // without arguments and are passed on unchanged as extras.
        packageChapterId = getArguments() != null ? getArguments().getString("packageChatperId") : "";
        gradeIds = getArguments()!= null?getArguments().getIntegerArrayList("gradeIds"):null;
        subjectIds = getArguments()!= null?getArguments().getIntegerArrayList("subjectIds"):null;
        openSections = getArguments() != null && getArguments().getBoolean("open");
        // The request starts here, and the loading dialog shown next is closed by updateView or
        // netErrorUpdateView.
        lectureModel.listLecture(packageCourseId, packageChapterId, 1);
        showDialog();
    }


    /**
     * Arguments are stored under the keys loadData reads back, including the open flag that
     * controls section expansion.
     */
    public static ChapterListFragment newInstance(String packageCourseId, String packageChapterId, boolean openSections,ArrayList<Integer>gradeIds,ArrayList<Integer>subjectIds){
        ChapterListFragment chapterListfragment=new ChapterListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("packageChatperId", packageChapterId);
        bundle.putString("packageCourseId",packageCourseId);
        bundle.putIntegerArrayList("gradeIds",gradeIds);
        bundle.putIntegerArrayList("subjectIds",subjectIds);
        bundle.putBoolean("open", openSections);
        chapterListfragment.setArguments(bundle);
        return chapterListfragment;
    }


    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        chapterRecy.setLayoutManager(layoutManager);
        //给recyclerview设置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        chapterRecy.addItemDecoration(dividerItemDecoration);
        chapterAdapter = new TreeAdapter();
        chapterRecy.setAdapter(chapterAdapter);
        // Only clicks on these four child view ids are delivered to the listener below.
        chapterAdapter.addChildClickViewIds(R.id.beike, R.id.keqianyuxi, R.id.shangkeneirong,R.id.kehouzuoye);
        chapterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.beike) {
                    // The item one row above the clicked position is read as the section. Each
                    // SecondNode built in updateView holds exactly one ThirdNode, so an expanded
                    // section's leaf row sits directly below it. The cast fails if the row above
                    // is not a SecondNode.
                    SecondNode data = (SecondNode) adapter.getItem(position - 1);
                    // This branch opens PrepareLessons with the section's title as name and
                    // without the grade and subject lists.
                    Intent intent = new Intent(getContext(), PrepareLessons.class);
                    intent.putExtra("packageCourseId", data.getPackageCourseId());
                    intent.putExtra("packageChapterId", data.getPackageChapterId());
                    intent.putExtra("packageLectureId", data.getPackageLectureId());
                    intent.putExtra("packageSectionId", data.getPackageSectionId());
                    intent.putExtra("name", data.getTitle());
                    startActivity(intent);

                } else if (view.getId() == R.id.keqianyuxi) {
                    // The three PreviewActivity branches send the same ids and the same grade and
                    // subject lists. They differ only in the title under name and in useType,
                    // which is 1, 2 or 3; the section title goes under Sectionname.
                    SecondNode data = (SecondNode) adapter.getItem(position - 1);
                    Intent intent = new Intent(getContext(), PreviewActivity.class);
                    intent.putExtra("packageCourseId", data.getPackageCourseId());
                    intent.putExtra("packageChapterId", data.getPackageChapterId());
                    intent.putExtra("packageLectureId", data.getPackageLectureId());
                    intent.putExtra("packageSectionId", data.getPackageSectionId());
                    intent.putIntegerArrayListExtra("gradeIds",gradeIds);
                    intent.putIntegerArrayListExtra("subjectIds",subjectIds);
                    intent.putExtra("name", "课前预习");
                    intent.putExtra("Sectionname", data.getTitle());
                    intent.putExtra("useType","1");
                    startActivity(intent);
                } else if (view.getId() == R.id.shangkeneirong) {
                    SecondNode data = (SecondNode) adapter.getItem(position - 1);
                    Intent intent = new Intent(getContext(), PreviewActivity.class);
                    intent.putExtra("packageCourseId", data.getPackageCourseId());
                    intent.putExtra("packageChapterId", data.getPackageChapterId());
                    intent.putExtra("packageLectureId", data.getPackageLectureId());
                    intent.putExtra("packageSectionId", data.getPackageSectionId());
                    intent.putIntegerArrayListExtra("gradeIds",gradeIds);
                    intent.putIntegerArrayListExtra("subjectIds",subjectIds);
                    intent.putExtra("name", "上课内容");
                    intent.putExtra("Sectionname", data.getTitle());
                    intent.putExtra("useType","2");
                    startActivity(intent);
                } else if (view.getId()==R.id.kehouzuoye){
                    SecondNode data = (SecondNode) adapter.getItem(position - 1);
                    Intent intent = new Intent(getContext(), PreviewActivity.class);
                    intent.putExtra("packageCourseId", data.getPackageCourseId());
                    intent.putExtra("packageChapterId", data.getPackageChapterId());
                    intent.putExtra("packageLectureId", data.getPackageLectureId());
                    intent.putExtra("packageSectionId", data.getPackageSectionId());
                    intent.putIntegerArrayListExtra("gradeIds",gradeIds);
                    intent.putIntegerArrayListExtra("subjectIds",subjectIds);
                    intent.putExtra("name", "课后作业");
                    intent.putExtra("Sectionname", data.getTitle());
                    intent.putExtra("useType","3");
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chapter_layout;
    }

    @Override
    public void updateView() {
        // Level0 is rebuilt from scratch on each call and handed to setList, so the adapter's
        // previous tree is replaced. With no lectures the list is empty and the tree is cleared.
        List<BaseNode> Level0 = new ArrayList<>();
        if (lectureModel.lecturedata.size() > 0) {
            for (int i = 0; i < lectureModel.lecturedata.size(); i++) {
                DataList data = new DataList();
                data.setPackageCourseId(lectureModel.lecturedata.get(i).getPackageCourseId());
                data.setPackageChapterId(lectureModel.lecturedata.get(i).getPackageChapterId());
                data.setPackageLectureId(lectureModel.lecturedata.get(i).getId());
                data.setName(lectureModel.lecturedata.get(i).getName());
                dataList.add(data);
                //填充二级列表
                List<BaseNode> lecturedate = new ArrayList<>();
                // The whole sectionmap is scanned for each lecture, and only the entry whose key
                // equals the lecture id is used. For example, lectures L1 and L2 with sectionmap
                // {L1: [S1, S2], L2: [S3]} give L1 two sections and L2 one.
                for (Map.Entry<String, List<ListSectionModels.DataEntity>> entry : lectureModel.sectionmap.entrySet()) {
                    if (lectureModel.lecturedata.get(i).getId().equals(entry.getKey())) {
                        List<ListSectionModels.DataEntity> listSectionModelsList = entry.getValue();
                        for (int j = 0; j < listSectionModelsList.size(); j++) {
                            //填充三级列表
                            List<BaseNode> sectiondate = new ArrayList<>();
                            DataList data1 = new DataList();
                            data1.setPackageCourseId(listSectionModelsList.get(j).getPackageCourseId());
                            data1.setPackageChapterId(listSectionModelsList.get(j).getPackageChapterId());
                            data1.setPackageLectureId(listSectionModelsList.get(j).getPackageLectureId());
                            data1.setPackageSectionId(listSectionModelsList.get(j).getId());
                            data1.setName(listSectionModelsList.get(j).getName());
                            dataList.add(data1);
                            // The loop runs once, so every section gets exactly one leaf row.
                            for (int p = 0; p < 1; ++p) {
                                sectiondate.add(new ThirdNode("备课"));
                            }
                            SecondNode secondNode = new SecondNode(sectiondate, listSectionModelsList.get(j).getName(), listSectionModelsList.get(j).getPackageCourseId(), listSectionModelsList.get(j).getPackageChapterId(), listSectionModelsList.get(j).getPackageLectureId(), listSectionModelsList.get(j).getId());
                            // Only the section at index 0 of its lecture's list is expanded, and
                            // only when openSections is true; in the example above that is S1 and
                            // S3.
                            if (openSections){
                                secondNode.setExpanded(j == 0);
                            }
                            lecturedate.add(secondNode);
                        }
                    }
                }
                //生成一级图
                FirstNode firstnode = new FirstNode(lecturedate, lectureModel.lecturedata.get(i).getName());
                // Only the first lecture starts expanded, whatever openSections is.
                firstnode.setExpanded(i == 0);
                Level0.add(firstnode);
            }
        }
        chapterAdapter.setList(Level0);
        dismissDialog();
    }

    @Override
    public void netErrorUpdateView() {
        // On failure the dialog is closed and the tree is left as it was.
        dismissDialog();
    }
}
