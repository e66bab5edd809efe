/*
 * Drives an expandable list of idioms in which each group row shows one string from groups, with
 * an icon that swaps between two drawables as the group opens and closes. Each child row pairs a
 * label, chosen by the child's position, with the matching string from childs. Both view kinds are
 * recycled: a holder is built once per inflated row and kept in the view's tag. childs is indexed
 * by group position, so it needs an entry for every index of groups.
 */
package com.talravia.school.ui.homepage.dictation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talravia.school.R;

public class ExpandableListviewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private String[] groups;
    /**
     * One inner array per group; its length is that group's child count, but only positions 0
     * through 4 get a label in getChildView.
     */
    private String[][] childs;

    public ExpandableListviewAdapter(Context context, String[] groups, String[][] childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fails with an index error if childs has fewer entries than groups.
        return childs[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the child position, so the same id appears in every group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A fresh row is inflated and its views looked up only when there is nothing to recycle;
        // later binds take the holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idiom_dictation_over, parent, false);
            holder = new GroupViewHolder();
            holder.parent_textview_id = convertView.findViewById(R.id.tv_idiom);
            holder.parent_image = convertView.findViewById(R.id.iv_open_idiom_content);
            holder.tv_spell = convertView.findViewById(R.id.tv_spell);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.parent_textview_id.setText(groups[groupPosition]);
        // The icon is set on every bind, because a recycled row may still show the icon from the
        // group it last displayed.
        if (isExpanded) {
            holder.parent_image.setImageDrawable (ContextCompat.getDrawable(context, R.mipmap.icon_close_content));
        } else {
            holder.parent_image.setImageDrawable (ContextCompat.getDrawable(context, R.mipmap.icon_open_content));
        }
        return convertView;
    }




    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idiom_dictation_over_content, parent, false);
            holder = new ChildViewHolder();
            holder.tv_spell = convertView.findViewById(R.id.tv_spell);
            holder.spell_content = convertView.findViewById(R.id.tv_spell_content);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Position picks the label: 0 is phonetic notation, 1 explanation, 2 idiom source, 3
        // synonyms and 4 antonyms. Any position from 5 up sets no text, so a recycled row keeps
        // what it last showed.
        if (childPosition == 0) {
            holder.tv_spell.setText("注音：");
            // The space prefix is longer for longer labels: shortest for the two-character labels
            // and longest for the four-character source label.
            holder.spell_content.setText("             " + childs[groupPosition][childPosition]);
        }else if (childPosition == 1){
            holder.tv_spell.setText("解释：");
            holder.spell_content.setText("             " + childs[groupPosition][childPosition]);
        }else if (childPosition == 2){
            holder.tv_spell.setText("成语出处：");
            holder.spell_content.setText("                   " + childs[groupPosition][childPosition]);
        }else if (childPosition == 3){
            holder.tv_spell.setText("近义词：");
            holder.spell_content.setText("                " + childs[groupPosition][childPosition]);
        }else if (childPosition == 4){
            holder.tv_spell.setText("反义词：");
            holder.spell_content.setText("                " + childs[groupPosition][childPosition]);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets clicks on child rows be reported.
        return true;
    }


    static class GroupViewHolder {
        TextView parent_textview_id;
        TextView tv_spell;
        ImageView parent_image;
    }

    static class ChildViewHolder {
        TextView spell_content;
        TextView tv_spell;
    }

}
