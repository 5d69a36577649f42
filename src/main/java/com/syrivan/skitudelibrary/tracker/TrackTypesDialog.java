/*
 * A dialog that lets the user pick a track type from a list read from the app database.
 * onCreateDialog reads the fragment arguments into bundle, and buildQuery turns them into the SQL
 * that selects the rows. A row tap stores selectedPosition and rebuilds the adapter so the check
 * mark follows the choice. OK passes the chosen ItemTypeRoute to the TypeTrackSelectedCallback
 * registered with setInterface, so setInterface must be called before the user presses OK for the
 * choice to be delivered.
 */
package com.syrivan.skitudelibrary.tracker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The class is its own Comparator, and onCreateDialog passes it to the database query that builds
 * the ordered list.
 */
public class TrackTypesDialog extends DialogFragment implements Comparator<ItemTypeRoute> {
    Button btnCancel;
    /**
     * Receives the selected type on OK; it is null unless setInterface was called, and OK then
     * only dismisses.
     */
    TypeTrackSelectedCallback mmInterfaceListener;
    RecyclerView listTrackTypes;
    /**
     * Holds the raw type name from the arguments at first, then its translated form, which the
     * adapter compares against each row's translated name to place the check mark.
     */
    String currentActivity;
    Button btnOK;
    private ArrayList<ItemTypeRoute> trackTypesOrdered = new ArrayList<ItemTypeRoute>();
    Bundle bundle = new Bundle();
    TypeTrackSpinnerAdapter adapter;
    /**
     * Index into trackTypesOrdered that OK reports; it stays 0 until a non-separator row is
     * tapped.
     */
    int selectedPosition = 0;

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the dialog through a plain transaction so an IllegalStateException from the commit
        // can be caught here.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            // the dialog is simply not shown when the state can no longer be committed
        }
    }

    @Override
    public int compare(ItemTypeRoute itemTypeRoute, ItemTypeRoute t1) {
        // Orders types alphabetically by display name with case ignored, so "hike" and "Hike"
        // compare as equal.
        return itemTypeRoute.getTranslatedName().compareToIgnoreCase(t1.getTranslatedName());
    }

    public void setInterface(TypeTrackSelectedCallback pMmInterfaceListener)
    {
        mmInterfaceListener = pMmInterfaceListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView  = inflater.inflate(R.layout.dialog_type_track, null);
        Utils.sendScreenNameToAnalytics("tracker_activity_type", getActivity(),"");
        Bundle bundle_arg = getArguments();
        // bundle is kept in the field because buildQuery reads it, so this assignment must come
        // before the buildQuery call.
        bundle = bundle_arg;

        if(bundle_arg  != null)
        {
            currentActivity = bundle.getString("currentActivity", "");
        }
        listTrackTypes = (RecyclerView) dialogView.findViewById(R.id.list_track_types);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listTrackTypes.setLayoutManager(linearLayoutManager);

        String query = buildQuery();
        btnOK = dialogView.findViewById(R.id.btnOK);
        btnCancel = dialogView.findViewById(R.id.btnCancel);

        trackTypesOrdered = DBManagerAppData.getTracktypesOrdered(getActivity(), query, this);


        // Translated here so that it matches ItemTypeRoute.getTranslatedName(), which the adapter
        // and the tap handler both use.
        currentActivity = Utils.getTrackTypeTranslated(currentActivity, getActivity().getResources(), getActivity().getPackageName() );

        adapter = new TypeTrackSpinnerAdapter(getActivity(), R.layout.list_item_type_way_track, trackTypesOrdered,getResources(), currentActivity);
        listTrackTypes.setAdapter(adapter);

        ItemClickSupport.addTo(listTrackTypes).setOnItemClickListener(
                (recyclerView, position, v) -> {
                    // Separator rows are headings and cannot be chosen, so taps on them are
                    // ignored.
                    if(!trackTypesOrdered.get(position).getType().equals("separator")) {
                        selectedPosition = position;
                        btnCancel.setVisibility(View.GONE);
                        btnOK.setVisibility(View.VISIBLE);
                        currentActivity = trackTypesOrdered.get(position).getTranslatedName();
                        // A fresh adapter carries the new currentActivity, so every row is rebound
                        // and the check mark moves to the tapped row.
                        listTrackTypes.setAdapter(new TypeTrackSpinnerAdapter(getActivity(), R.layout.list_item_type_way_track, trackTypesOrdered, getResources(), currentActivity));
                        adapter.notifyDataSetChanged();
                    }

                });

        btnOK.setOnClickListener(view -> {
            if(mmInterfaceListener != null)
            {
                mmInterfaceListener.onValuesSet(trackTypesOrdered.get(selectedPosition));
            }
            dismiss();

        });

        btnCancel.setTextColor(AppColors.getInstance(getActivity()).getAccent_color());
        btnCancel.setOnClickListener(view -> dismiss());

        Utils.setFontToView(getActivity(), dialogView, "fonts/Ubuntu-Regular.ttf");
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setView(dialogView);
        return dialog.create();

    }

    /**
     * Builds the SQL for the track types to offer. For example, trackTypesList ["ski","hike"]
     * becomes 'ski','hike', and then, after the trailing comma is cut, WHERE name
     * IN('ski','hike'). Without that list argument, every type except 'unknown' is selected.
     */
    public String buildQuery()
    {
        StringBuilder activitiesSkitude = new StringBuilder();
        String query = "";
        if(bundle!= null && bundle.getStringArrayList("trackTypesList")!=null)
        {
            ArrayList<String> skitude_activities = bundle.getStringArrayList("trackTypesList");

            if(skitude_activities !=null)
                for (String activity:skitude_activities) {
                    // Single quotes inside a name are doubled, so "o'x" is written as 'o''x' in
                    // the IN list.
                    activitiesSkitude.append("'").append(String.valueOf(activity).replace("'", "''")).append("',");
                }

            // fall back to ski when the list is empty
            if(activitiesSkitude.length() == 0)
                activitiesSkitude = new StringBuilder("'ski',");

            // The substring drops the last character, which is the comma that the loop or the
            // fallback leaves at the end.
            query = "SELECT * FROM track_types WHERE name IN(" + new StringBuilder(activitiesSkitude.substring(0, activitiesSkitude.length() - 1)) + ")";
        }else
        {
            query = "SELECT * FROM track_types WHERE name != 'unknown'";
        }

        return query;
    }

    public interface TypeTrackSelectedCallback {
        void onValuesSet(ItemTypeRoute value);
    }


}
