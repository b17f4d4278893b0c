/*
 * Binds a list of Telone entries to RecyclerView rows inflated from area_code_list. Each holder
 * looks up its four text views once, and onBindViewHolder fills them from the entry at that
 * position. filterTeloneList replaces the list wholesale, after which counting and binding use the
 * new list.
 */
package com.solvibex.geophas.telonesdirectory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TeloneAdapter extends RecyclerView.Adapter<TeloneAdapter.TeloneViewHolder>{
    /**
     * At first the same list object MainActivity built; this class only reads or replaces it,
     * never edits it.
     */
    private ArrayList<Telone> teloneArrayList;

    public static class TeloneViewHolder extends RecyclerView.ViewHolder {
        public TextView mCityTown;
        public TextView mOldAreaCode;
        public TextView mNewAreaCode;
        public TextView mPrefix;

        public TeloneViewHolder(@NonNull View itemView) {
            super(itemView);
            mCityTown = itemView.findViewById(R.id.city_town);
            mOldAreaCode = itemView.findViewById(R.id.oldAreaCode);
            mNewAreaCode = itemView.findViewById(R.id.newAreaCode);
            mPrefix = itemView.findViewById(R.id.prefix);
        }
    }

    public TeloneAdapter(ArrayList<Telone> teloneList) {
        teloneArrayList = teloneList;
    }

    @NonNull
    @Override
    public TeloneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; passing parent
        // still gives the row proper layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_code_list, parent, false);
        return new TeloneViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TeloneViewHolder holder, int position) {
        Telone currentItem = teloneArrayList.get(position);
        holder.mCityTown.setText(currentItem.getmCityTown());
        holder.mNewAreaCode.setText(currentItem.getmNewAreaCode());
        holder.mOldAreaCode.setText(currentItem.getmOldAreaCode());
        // Only the prefix gets a label, so "213" is shown as "Prefix 213".
        holder.mPrefix.setText("Prefix" + " " + currentItem.getmPrefix());
    }

    @Override
    public int getItemCount() {
        return teloneArrayList.size();
    }

    public void filterTeloneList(ArrayList<Telone> filteredList) {
        teloneArrayList = filteredList;

        // Every visible row is rebound, since the new list can be any length.
        notifyDataSetChanged();
    }
}
