/*
 * Shows the zones stored in the app database as a two-column grid and sends a tap either straight
 * to one resort or to the resort list. onCreateView builds the grid once and keeps the inflated
 * view in a field, so later calls reuse the same adapter and click listener. A tap saves the zone
 * id to shared preferences under "idZona". A zone with one resort is then looked up and opened
 * through goToResort, and any other zone through goToResortList. onAttach and onStop each post a
 * location-updates event, with different values, when a location permission is granted.
 */
package com.syrivan.skitudelibrary.selectorzones;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.appmenu.ResortItem;
import com.syrivan.skitudelibrary.resort.ResortList;
import com.syrivan.skitudelibrary.resort.ResortListMargins;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PickerZones  extends SkitudeFragment {

    RecyclerView recyclerZones;
    TextView textViewNoResults;
    private View view;

    //variables
    int columnsNumber=2;
    /**
     * Fraction of the screen width used as padding on all four sides of the grid; at 1080 px wide
     * this gives (int)11.448 = 11 px. The adapter uses the same ratio when it computes card
     * widths, so the cards fit inside this padding.
     */
    double PickerZonesGeneralPaddingAspectRatio=0.0106;
    private PickerZonesAdapter adapter;
    LoadingDialog loadingDialog;

    /**
     * Set from the host activity in onAttach; a host that does not implement the listener makes
     * attaching fail with a ClassCastException.
     */
    ResortList.OnResortSelectedListener mCallback ;


    //Events
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (ResortList.OnResortSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
        // Runs only when fine or background location permission is granted; it posts an
        // UpdateLocationUpdates event with balanced-power priority on the default EventBus, using
        // the values chosen for this screen.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,activity)||PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION,activity)) {
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(1,30000,30000, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
        }
    }


    @Override
    public void onStop(){
        super.onStop();

        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,activity)||PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION,activity)) {
            // Leaving the screen posts the same event type with different values, replacing the
            // request made in onAttach. The isRegistered check keeps unregister from being called
            // on a subscriber that is not registered.
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(5000,30000,5000, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call; returning to the fragment reuses it as it is,
        // and only the activity title below is set again.
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(
                    R.layout.picker, container, false);
            RelativeLayout recylerViewLayout = (RelativeLayout)view.findViewById(R.id.recylerViewLayout);
            textViewNoResults=(TextView)view.findViewById(R.id.textViewNoResults);
            // The no-results text starts hidden, and nothing in this class shows it again.
            textViewNoResults.setVisibility(View.GONE);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int SCREEN_WIDTH = displaymetrics.widthPixels;
            int generalPadding=(int)(SCREEN_WIDTH*PickerZonesGeneralPaddingAspectRatio);

            //Establecemos los paddings de los bordes de la vista en función del padding general
            recyclerZones = (RecyclerView) view.findViewById(R.id.my_recycler_view);
            recyclerZones.setPadding(generalPadding, generalPadding, generalPadding, generalPadding);
            recyclerZones.setHasFixedSize(true);

            //Obtenemos el color de Background para la aplicación
            recylerViewLayout.setBackgroundColor(AppColors.getInstance(context).getBackground_home());


            final GridLayoutManager layoutManager=new GridLayoutManager(activity,columnsNumber);

            // Zones are read from the database during this call, and the adapter gets the screen
            // width so it can size each card to fit the grid.
            ArrayList<ItemZona> ZonesList=DBManagerAppData.getZones(context);

            adapter = new PickerZonesAdapter(context,ZonesList,SCREEN_WIDTH);

            recyclerZones.setLayoutManager(layoutManager);
            // The decoration gets the item count as it is at this point, so it matches the list
            // loaded here.
            recyclerZones.addItemDecoration(new ResortListMargins(columnsNumber, adapter.getItemCount(),SCREEN_WIDTH,res));
            recyclerZones.setAdapter(adapter);
            ItemClickSupport.addTo(recyclerZones).setOnItemClickListener(
                    (recyclerView, position, v) -> {
                        Globalvariables.setShowTabs(true);
                        ItemZona row = adapter.getItem(position);
                        // The chosen zone id is written with commit(), which writes synchronously,
                        // so the value is stored before navigation starts.
                        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(context).getEditor();
                        editor.putString("idZona", row.getId());
                        editor.commit();
                        // A zone with a single resort opens that resort directly
                        if (row.getNumResorts().equals("1")){
                            // The zone's resort id is looked up, and the resort rows are loaded by
                            // that id. The callback's result is then indexed by the same id parsed
                            // with Integer.valueOf, so a non-numeric id throws
                            // NumberFormatException.
                            String selectedResortId=DBManagerAppData.getIdResortsZona(context,row.getId());
                            DBManagerAppData.getResorts(context,"SELECT * FROM resort_conditions_summary WHERE id='"+selectedResortId+"'",item -> goToResort(item.get(Integer.valueOf(selectedResortId))));
                        }else{
                            // Every count other than the exact text "1", including "0", opens the
                            // resort list with pushResortFragment set to false.
                            goToResortList(mainFM,false);
                        }
                    }
            );

        }
        activity.setTitle(getString(R.string.ESTIBER_TITLE_ZONES));
        return view;
    }

    /**
     * Replaces the main container with a new ResortList tagged "fragmentPickerTabs" and passes
     * pushResortFragment in its arguments. The transaction goes on the back stack, so Back returns
     * to the zone grid. The given manager is stored in mainFM before it is used.
     */
    public void goToResortList(FragmentManager mainFM, Boolean pushResortFragment){
        Globalvariables.setShowTabs(true);
        Fragment fragmentToReplace= new ResortList();
        Bundle b = new Bundle();
        b.putBoolean("pushResortFragment",pushResortFragment);
        fragmentToReplace.setArguments(b);
        this.mainFM=mainFM;
        this.mainFM.beginTransaction()
                .replace(R.id.main_container, fragmentToReplace, "fragmentPickerTabs")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Without an active internet connection it only shows a short toast. With one, it sets the
     * resort as current and, for the "Skitude" app type, saves the resort id and name for the
     * launcher. It then replaces the main container with a ResortList on the back stack.
     */
    protected void goToResort(ResortItem item){
        if(Utils.isInternetActive(getLifecycleActivity())) {
            Globalvariables.setActualResort(item, true);
            //Una vez obtenido el resort_id, preparamos el launcher (widget) y lo asignamos
            if (res.getString(R.string.app_type).equals("Skitude")) {
                SharedPreferencesHelper.getInstance(context).getEditor()
                        .putInt("idLauncher", Globalvariables.getIdResort(context))
                        .putString("nameResort", item.getName()).apply();
            }
            // The title becomes the resort name only when pais_id is empty or "0" and legal_name
            // is not "Skitude".
            if ((res.getString(R.string.pais_id).isEmpty() || res.getString(R.string.pais_id).equals("0")) && !res.getString(R.string.legal_name).equals("Skitude")) {
                activity.setTitle(item.getName());
            }
            // The loading dialog is shown before the fragment transaction is committed and
            // dismissed right after the commit call.
            loadingDialog = new LoadingDialog();
            loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
            Fragment fragmentToReplace = new ResortList();
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, fragmentToReplace, "fragmentPickerTabs")
                    .addToBackStack(null)
                    .commit();
            loadingDialog.dismissDialog();

        }else{
            Toast.makeText(getLifecycleActivity(), R.string.ERR_NO_INTERNET, Toast.LENGTH_SHORT).show();
        }
    }

}
