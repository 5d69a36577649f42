/*
 * Screen for choosing one end of a navigator route. Its arguments say whether it sets the origin
 * or the destination, and they may name a fragment class that replaces the services list. Choosing
 * current location writes Globalvariables directly and pops back. The other two buttons open POI
 * screens in navigator mode on top of this screen.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.databinding.DestinationBinding;
import com.syrivan.skitudelibrary.poi.POITabs;

/**
 * Chooses one end of the route ("fromorigen" or "fromdesti" is 1): the current location, or a
 * service or a slope/lift picked from the POI screens, whose detail screen stores the choice.
 */
public class Destination extends SkitudeFragment {

    /**
     * True only when the "fromorigen" argument is 1; otherwise this screen picks the destination.
     */
    private boolean fromOrigen;
    /**
     * Fully qualified class name of a fragment to show instead of POITabs for services; null or
     * empty means none.
     */
    private String fragmentCustom;

    public Destination() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing argument or any value other than 1 means destination, and so does missing
            // arguments.
            fromOrigen = args.getInt("fromorigen", 0) == 1;
            fragmentCustom = args.getString("customPoisFragment");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DestinationBinding binding = DestinationBinding.inflate(inflater, container, false);
        // The title tells the user which end of the route is being chosen.
        activity.setTitle(getString(fromOrigen ? R.string.BUT_NAVIGATOR_SELECT_START : R.string.BUT_NAVIGATOR_SELECT_END));

        binding.buttonActualposition.setText(R.string.BUT_NAVIGATOR_CURRENT_LOCATION);
        binding.buttonActualposition.setOnClickListener(view -> {
            // The last known location may be null, for example before any fix.
            Location location = Globalvariables.getmLastLocation();
            if (fromOrigen) {
                // An unset origin (0 and no name) is the current location for PreNavigator.
                Globalvariables.setLatorigen(0);
                Globalvariables.setLonorigen(0);
                Globalvariables.setNameOrigen("");
            } else if (location != null) {
                Globalvariables.setLatdesti(location.getLatitude());
                Globalvariables.setLondesti(location.getLongitude());
                Globalvariables.setNameDesti(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION));
            }
            // Closing returns to the screen that opened this one, which then reads the updated
            // Globalvariables.
            mainFM.popBackStack();
        });

        binding.buttonServices.setText(R.string.LAB_LIST_POIS);
        binding.buttonServices.setOnClickListener(view -> openPois(false));
        // One button covers both slopes and lifts, opening POITabs with showSlopesAndLifts set.
        binding.buttonSlopeslifts.setText(getString(R.string.LAB_SLOPES) + " / " + getString(R.string.LAB_LIFTS));
        binding.buttonSlopeslifts.setOnClickListener(view -> openPois(true));

        return binding.getRoot();
    }

    /**
     * Opens the POI screens in navigator mode; a custom POI fragment, when given, replaces the
     * services one.
     */
    private void openPois(boolean slopesAndLifts) {
        Bundle args = new Bundle();
        // showSlopesAndLifts and filterShops are always opposite: the slopes/lifts button gives
        // true/false, and services gives false/true.
        args.putBoolean("showSlopesAndLifts", slopesAndLifts);
        args.putBoolean("filterShops", !slopesAndLifts);
        // fromNavigator tells the POI screens that a pick is a route end, not a normal detail
        // view.
        args.putBoolean("fromNavigator", true);
        // The custom fragment applies only to services. FragmentFactory builds it by class name
        // and throws if that class cannot be instantiated.
        Fragment fragment = !slopesAndLifts && fragmentCustom != null && !fragmentCustom.isEmpty()
                ? mainFM.getFragmentFactory().instantiate(activity.getClassLoader(), fragmentCustom)
                : new POITabs();
        fragment.setArguments(args);

        FragmentTransaction fragmentTransaction = mainFM.beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment, "fragmentPois");
        // Back returns here from the POI screens.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
