/*
 * Supplies an ExpandableListView with one group per section entry, each group having exactly one
 * child. Both the group header and its single child display the same entry name, taken from
 * getName().
 */
package com.qualevia.teacher.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ListSectionModels;

import java.util.List;

public class SectionListWrapper extends BaseExpandableListAdapter {


    List<ListSectionModels.DataEntity> sections;
    List<List<String>> childNames;

    public SectionListWrapper(List<ListSectionModels.DataEntity> sections) {
        this.sections = sections;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's name for any childPosition, which matches the single child that
        // getChildrenCount reports.
        return sections.get(groupPosition).getName();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so each call pays
        // the cost of inflation.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_item_one, parent, false);
        ((TextView) view.findViewById(R.id.text)).setText((String) getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Every group reports exactly one child, whatever the section contains.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition).getName();
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the positions themselves, and this is what hasStableIds reports true on.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_item, parent, false);
        ((TextView) view.findViewById(R.id.bbs_category_group_listitem)).setText((String) getGroup(groupPosition));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
