/*
 * Shows a two-column grid of work items. onCreateView inflates the fragment layout, gives the
 * RecyclerView a GridLayoutManager and attaches a WorkAdapter built on a new empty list. The grid
 * therefore shows no cells until items are put in that list.
 */
package com.syrivia.syrivia30.video.TikTok.workpack;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivia.syrivia30.R;

import java.util.ArrayList;

public class WorkFragment extends Fragment {

    RecyclerView recyclerView;
    private WorkAdapter workAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_work, container, false);
        recyclerView = rootview.findViewById(R.id.recyclerview);
        // A span count of 2 fills rows left then right, so index 2 (the third item) starts the
        // second row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        workAdapter = new WorkAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(workAdapter);
        return rootview;
    }
}
