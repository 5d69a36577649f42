/*
 * Shows one gimcana stop (fita), with its name, description, QR instructions and image read from
 * the fragment arguments, and offers two actions. The scan button opens QRscanGimcana with the
 * same fita and gimcanaFitaID, but only once location permission is granted and device location is
 * on. The location button opens GimcanaFitaLocation with the stop's coordinates and name. Location
 * update parameters are posted over EventBus on creation and on each scan tap, and a different set
 * is posted when the fragment stops. The inflated view is cached in a field and reused whenever
 * the fragment's view is recreated.
 */
package com.syrivan.skitudelibrary.gimcanes.fita;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Connections;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

public class GimcanaFitaDetail extends SkitudeFragment {
    /**
     * Cached root view. onCreateView inflates and wires it only while this is null, so returning
     * to the fragment reuses the same views and click listeners.
     */
    View view;
    /**
     * The stop shown here and the id passed with it. Both are read from the arguments on first
     * inflation and forwarded unchanged to QRscanGimcana.
     */
    GimcanaListItem fita;
    long gimcanaFitaID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either fine or background location permission counts as granted. If neither is held,
        // Utils.requestLocation is called instead of posting the update request.
        if(PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) ||
                PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)){
            //Comando al servicio de gps para que empiece a mandar updates de localizacion.
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(4, 30000, 30000, 102));
        }else{
            Utils.requestLocation(activity);
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        if(PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) ||
                PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)){
            // Leaving the screen posts a different UpdateLocationUpdates, replacing the parameters
            // sent in onCreate and on scan taps.
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(5000, 30000, 5000, 102));
        }

        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title is cleared on every view creation, including when the cached view is returned
        // unchanged.
        activity.setTitle("");
        if (view == null) {
            view = inflater.inflate(R.layout.gimcana_fita, container, false);

            // Arguments are read only on first inflation. The lines below dereference fita, so
            // callers must pass a GimcanaListItem under "fita".
            if(getArguments() != null){
                fita = (GimcanaListItem) getArguments().getSerializable("fita");
                gimcanaFitaID = getArguments().getLong("gimcanaFitaID");
            }

            TextView title = view.findViewById(R.id.titleFita);
            title.setText(fita.getName());

            TextView text = view.findViewById(R.id.textFita);
            text.setText(fita.getDescription());

            TextView textQR = view.findViewById(R.id.textQR);
            textQR.setText(fita.getDescriptionQR());

            RequestOptions glideRequestOptions;
            int placeholder_timeline;
            placeholder_timeline = R.drawable.placeholder_timeline;
            // The placeholder shows while the image loads, and cover_std replaces it if the load
            // fails.
            glideRequestOptions = new RequestOptions().placeholder(placeholder_timeline).error(R.drawable.cover_std);

            ImageView img = view.findViewById(R.id.imageFita);
            // The try catches only exceptions thrown while the request is being set up. These are
            // logged and leave the image unloaded; load failures after that go to the error
            // drawable.
            try {
                Glide.with(activity).load(fita.getImage_url()).apply(glideRequestOptions).into(img);
            } catch (Exception ex) {
                Log.e("Glide loadurl fita ", "ex: " + ex);
            }

            RelativeLayout btnScan = view.findViewById(R.id.btnScan);
            // With permission granted, a scan tap re-posts the location update request and opens
            // the scanner if device location is enabled, otherwise it shows the GPS dialog.
            // Without permission it asks for it.
            btnScan.setOnClickListener(view -> {
                if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context) ||
                        PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)){
                    if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) ||
                            PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)){

                        //Comando al servicio de gps para que empiece a mandar updates de localizacion.
                        EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(4, 30000, 30000, 102));

                        // Permission alone is not enough here. QRscanGimcana saves a match only
                        // when a last location exists, so switched-off location services are sent
                        // to showGpsDialog instead.
                        if (Connections.isLocationEnabled(getLifecycleActivity().getApplicationContext())) {
                            Bundle args = new Bundle();
                            args.putSerializable("fita", fita);
                            args.putLong("gimcanaFitaID", gimcanaFitaID);
                            QRscanGimcana nextFrag = new QRscanGimcana();
                            nextFrag.setArguments(args);
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            // The scanner replaces this fragment in main_container and is pushed
                            // on the back stack, so Back returns to this stop.
                            transaction.replace(R.id.main_container, nextFrag, "QrScanFragment");
                            transaction.addToBackStack(null);
                            // commitAllowingStateLoss lets the switch run even after state was
                            // saved, at the cost of the transaction not surviving a restore.
                            transaction.commitAllowingStateLoss();
                        }else{
                            showGpsDialog();
                        }
                    }else {
                        Utils.requestLocation(activity);
                    }
                }else {
                    Utils.requestLocation(activity);
                }
            });

            RelativeLayout btnMap = view.findViewById(R.id.relativeLocation);
            // A map tap passes only the coordinates and name, which GimcanaFitaLocation reads in
            // its onCreate. Unlike the scan path, it uses mainFM and a plain commit.
            btnMap.setOnClickListener(view -> {
                //show map with spot position
                Bundle args = new Bundle();
                GimcanaFitaLocation nextFrag = new GimcanaFitaLocation();
                args.putDouble("lat",fita.getLat());
                args.putDouble("lon", fita.getLon());
                args.putString("nameMarker", fita.getName());
                FragmentTransaction transaction = mainFM.beginTransaction();
                nextFrag.setArguments(args);
                transaction.replace(R.id.main_container, nextFrag, "fitaLocationMapFragment");
                transaction.addToBackStack(null);
                transaction.commit();

            });

            // The font is applied once to the whole inflated tree, after every text above is set.
            Utils.setFontToViewUbuntuRegular(context, view);
        }

        return view;
    }
}
