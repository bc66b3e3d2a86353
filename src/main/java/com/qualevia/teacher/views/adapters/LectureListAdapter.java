/*
 * Shows one row per lecture, each holding a title and a nested RecyclerView that gets a tree
 * adapter when the lecture's chapter id matches a key of the section map. Both the lecture list
 * and the map are held by reference, and updateData() swaps them together and redraws every row.
 * Every row uses the single lecture view type, so onCreateViewHolder only ever takes its first
 * branch.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ListLectureModels;
import com.qualevia.teacher.models.ListSectionModels;
import com.qualevia.teacher.models.tree.FirstNode;
import com.qualevia.teacher.models.tree.ThirdNode;
import com.qualevia.teacher.views.tree.TreeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**each lecture adapter*/
public class LectureListAdapter extends RecyclerView.Adapter {
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private static final int lectureViewType=1;
    List<ListLectureModels.DataEntity> lectures=new ArrayList<>();
    Map<String, List<ListSectionModels.DataEntity> > sectionMap=new HashMap<>();
     /**
      * Used only to give each nested list its LinearLayoutManager.
      */
     Activity activity;

    public LectureListAdapter(Activity activity, List<ListLectureModels.DataEntity> lectures,Map<String, List<ListSectionModels.DataEntity>> sectionMap) {
        this.activity=activity;
        this.lectures = lectures;
        this.sectionMap=sectionMap;
    }

    class LectureViewHolder extends RecyclerView.ViewHolder {


        TextView title;
        RecyclerView lectureList;

        LectureViewHolder(View view) {
            super(view);


            title = view.findViewById(R.id.lecture);
            lectureList = view.findViewById(R.id.lecturelist);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==lectureViewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lecture_item, parent, false);
            return new LectureViewHolder(view);
        }
        // Reached only for a view type other than lectureViewType, which getItemViewType never
        // returns.
        return null;

    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBindViewHolder is never called
        // for them.
        if (lectures!=null &&lectures.size()>0){
            return lectures.size();
        }else
            return 0;

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because every holder comes from the lectureViewType branch of
        // onCreateViewHolder.
        final LectureViewHolder lectureViewHolder = (LectureViewHolder) holder;





        lectureViewHolder.title.setText(lectures.get(position).getName());




        // Each lecture is matched to its sections by comparing getPackageChapterId with the map
        // key. A lecture with no matching key shows an empty nested list.
        lectureViewHolder.lectureList.setAdapter(null);
        for (Map.Entry<String, List<ListSectionModels.DataEntity>> sectionListEntry : sectionMap.entrySet()) {
            if (lectures.get(position).getPackageChapterId().equals(sectionListEntry.getKey())) {
                SectionListWrapper sectionListWrapper =  new SectionListWrapper(sectionListEntry.getValue()) ;

                // Each match gets a new layout manager and a new TreeAdapter, so a rebound row
                // does not share them with the lecture it showed before.
                lectureViewHolder.lectureList.setLayoutManager(new LinearLayoutManager(activity));
                TreeAdapter mChapterAdapter = new TreeAdapter();
                lectureViewHolder.lectureList.setAdapter(mChapterAdapter);
                List<com.chad.library.adapter.base.entity.node.BaseNode> nodes = buildNodes();
                mChapterAdapter.setList(nodes);

            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = lectureViewType;

        return itemType;
    }



    /**
     * Replaces both references without copying and calls notifyDataSetChanged(), so every visible
     * row rebinds against the new lectures and map.
     */
    public void updateData(List<ListLectureModels.DataEntity> lectures,Map<String, List<ListSectionModels.DataEntity>> sectionMap){
        this.lectures=lectures;
        this.sectionMap=sectionMap;
        notifyDataSetChanged();
    }








    /**
     * Builds eight FirstNode entries labelled "First Node 0" to "First Node 7", each created with
     * its own level1 list as children.
     */
    private List<com.chad.library.adapter.base.entity.node.BaseNode> buildNodes() {
        List<com.chad.library.adapter.base.entity.node.BaseNode> nodes = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ArrayList level1 = new ArrayList<>();
            for (int j = 0; j <= 5; j++) {
                List<com.chad.library.adapter.base.entity.node.BaseNode> level2 = new ArrayList<>();
                for (int k = 0; k <= 3; k++) {
                    ThirdNode thirdNode = new ThirdNode("Third Node " + k);
                    level2.add(thirdNode);
                }

            }
            com.chad.library.adapter.base.entity.node.BaseExpandNode firstNode = new FirstNode(level1, "First Node " + i);
            // Only i == 0 is true, so the top node starts open and the other seven start
            // collapsed.
            firstNode.setExpanded(i == 0);
            nodes.add(firstNode);
        }

        return nodes;
    }
}
