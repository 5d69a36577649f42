/*
 * Lets the user set up a route before navigating, then opens the Navigator fragment. Origin and
 * destination are picked in a Destination fragment, and its results come back through
 * Globalvariables, which also holds the route priority, the opening-state option, the demo flag
 * and the disclaimer flag. onCreateView inflates and wires the view only once. The button labels
 * and the origin coordinates are refreshed on every call, so returning from Destination shows the
 * chosen names. A "notification" argument skips the form and goes straight to Navigator.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Connections;
import com.syrivan.skitudelibrary.apputils.Utils;

public class PreNavigator extends SkitudeFragment {

    private View view;
    private Button button_origen, button_desti;
    private Button button_type_route;
    private Context context;
    String fragmentCustom;

    public PreNavigator() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getLifecycleActivity();
        // Check if we have param
        Bundle bundle = getArguments();
        // A true "notification" argument opens Navigator at once. The transaction is added to the
        // back stack, so pressing back returns to this form.
        if (bundle != null) {
            if(bundle.getBoolean("notification")){
                Navigator mFragment = new Navigator();

                FragmentTransaction fragmentTransaction = mainFM.beginTransaction();
                fragmentTransaction.replace(R.id.main_container, mFragment, "fragmentNavigator");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onResume() {
        Utils.sendScreenNameToAnalytics("navigator_home", activity, null);


        super.onResume();
    }

    /**
     * The cached view is reused after the first call, so listeners are attached once. The code
     * after the if block runs every time this fragment's view is requested.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Check if we already created the view!
        if (view == null) {
            view = inflater.inflate(R.layout.prenavigator, container, false);

            activity.setTitle(res.getString(R.string.LAB_NAVIGATOR_FIND_ROUTE));

            // A "title" argument replaces the default title. "customPoisFragment" is forwarded to
            // Destination by both picker buttons.
            Bundle bundle = getArguments();
            if (bundle != null) {
                activity.setTitle(bundle.getString("title"));
                fragmentCustom = bundle.getString("customPoisFragment");
            }

            // If Disclamer not seen, show it
            if (!Globalvariables.isNavigatorDisclamerSeen()) {
                showDisclaimer();
            }

            button_origen = (Button) view.findViewById(R.id.button_origen);
            button_desti = (Button) view.findViewById(R.id.button_desti);
            button_type_route = (Button) view.findViewById(R.id.button_tipus_ruta);
            CheckBox checkBoxOpeningState = (CheckBox) view.findViewById(R.id.considerOpeningStateCheckbox);

            // Both pickers open the same Destination fragment. The fromorigen/fromdesti pair (1/0
            // here, 0/1 below) and the setEstatNavegacio value (1 here, 2 below) tell which end is
            // being chosen.
            button_origen.setOnClickListener(view -> {
                // Set Fragment Destination
                Destination mFragment = new Destination();
                Bundle args = new Bundle();
                args.putInt("fromorigen", 1);
                args.putInt("fromdesti", 0);
                if (fragmentCustom != null && !fragmentCustom.isEmpty()) {
                    args.putString("customPoisFragment", fragmentCustom);
                }
                mFragment.setArguments(args);

                FragmentTransaction fragmentTransaction = mainFM.beginTransaction();
                fragmentTransaction.replace(R.id.main_container, mFragment, "fragmentDestination");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                Globalvariables.setEstatNavegacio(1);
            });
            button_desti.setOnClickListener(view -> {
                // Set Fragment Destination
                Destination mFragment = new Destination();
                Bundle args = new Bundle();
                args.putInt("fromorigen", 0);
                args.putInt("fromdesti", 1);
                if (fragmentCustom != null && !fragmentCustom.equals("")) {
                    args.putString("customPoisFragment", fragmentCustom);
                }
                mFragment.setArguments(args);

                FragmentTransaction fragmentTransaction = mainFM.beginTransaction();
                fragmentTransaction.replace(R.id.main_container, mFragment, "fragmentDestination");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                Globalvariables.setEstatNavegacio(2);
            });

            // The label starts on the distance option every time the view is created.
            button_type_route.setText(getString(R.string.PICKER_NAVIGATION_MIN_DISTANCE));
            button_type_route.setOnClickListener(view -> {
                CharSequence colors[] = new CharSequence[]{
                        getString(R.string.PICKER_NAVIGATION_MIN_DISTANCE),
                        getString(R.string.PICKER_NAVIGATION_MIN_TIME),
                        getString(R.string.PICKER_NAVIGATION_MIN_DIFFICULTY)
                };
                android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                builder.setItems(colors, (dialog, which) -> {

                    // the user clicked on colors[which]
                    int aux = 0;
                    String priority = "";
                    // The index follows the array order above: 0 → distance, 1 → time, 2 →
                    // difficulty. An index outside 0–2 leaves both the label and the stored
                    // priority unchanged.
                    switch (which) {
                        case 0:
                            aux = R.string.PICKER_NAVIGATION_MIN_DISTANCE;
                            priority = "distance";
                            break;
                        case 1:
                            aux = R.string.PICKER_NAVIGATION_MIN_TIME;
                            priority = "time";
                            break;
                        case 2:
                            aux = R.string.PICKER_NAVIGATION_MIN_DIFFICULTY;
                            priority = "difficulty";
                            break;
                    }
                    if (aux != 0) {
                        button_type_route.setText(getString(aux));
                    }
                    if (!TextUtils.isEmpty(priority)) {
                        Globalvariables.setRoutepriority(priority);
                    }
                });
                builder.create().show();
            });


            // The stored value is applied before the listener is attached, so restoring the box
            // does not write back to Globalvariables.
            checkBoxOpeningState.setChecked(Globalvariables.isConsiderOpeningState());
            checkBoxOpeningState.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
                Globalvariables.setConsiderOpeningState(aBoolean);
            });

            Button button_calcular_ruta = (Button) view.findViewById(R.id.button_calcular_ruta);
            button_calcular_ruta.setBackgroundColor(AppColors.getInstance(context).getButton_normal());
            // If press calcular ruta, start process
            button_calcular_ruta.setOnClickListener(view -> {


                // Check if a destination is set
                if (Globalvariables.getLatdesti() != 0 || Globalvariables.getLondesti() != 0) {
                    // Check if Origin name is empty
                    if (Globalvariables.getNameorigen().isEmpty()) {
                        Globalvariables.setNameOrigen(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION));
                    }

                    // Check if Location is enabled
                    if (!Connections.isLocationEnabled(getLifecycleActivity())) {
                        showLocationDialog();
                    } else {
                        // Clearing the demo flag makes Navigator use the real route. The example
                        // button below sets it to true instead.
                        Globalvariables.setIsNavigatorDemo(false);
                        Navigator mFragment = new Navigator();

                        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main_container, mFragment, "fragmentNavigator");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                } else {
                    Toast.makeText(context, R.string.NAVIGATOR_ALERT_DESTINATION, Toast.LENGTH_SHORT).show();
                }

            });

            Button button_example = (Button) view.findViewById(R.id.button_example);

            // Subrayar botón link
            SpannableString content = new SpannableString(getString(R.string.BUT_NAVIGATOR_EXAMPLE));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            button_example.setText(content);
            button_example.setTypeface(null, Typeface.ITALIC);

            button_example.setOnClickListener(view -> {
                Globalvariables.setIsNavigatorDemo(true);
                Navigator mFragment = new Navigator();

                FragmentTransaction fragmentTransaction = mainFM.beginTransaction();
                fragmentTransaction.replace(R.id.main_container, mFragment, "fragmentNavigator");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            });
        }
        // A latitude of 0 is treated as no origin. The last known location fills it in only when
        // one exists; otherwise the origin stays unset.
        if (Globalvariables.getLatorigen() == 0) {
            // If no origin set, set from current position
            Location location = Globalvariables.getmLastLocation();
            if (location != null) {
                Globalvariables.setLatorigen(location.getLatitude());
                Globalvariables.setLonorigen(location.getLongitude());
            }
        }

        // Empty names fall back to the default prompts: "choose end" for the destination and
        // "current location" for the origin.
        if (Globalvariables.getNamedesti().isEmpty()) {
            button_desti.setText(getResources().getString(R.string.BUT_NAVIGATOR_CHOOSE_END));
        } else {
            button_desti.setText(Globalvariables.getNamedesti());
        }

        if (Globalvariables.getNameorigen().isEmpty()) {
            button_origen.setText(getResources().getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION));
        } else {
            button_origen.setText(Globalvariables.getNameorigen());
        }

        return view;
    }

    /**
     * The legal name resource is inserted into the disclaimer text through String.format.
     */
    private void showDisclaimer() {
        // Set diclaimer message and show it
        String texte = String.format(getString(R.string.LAB_DISCLAIMER_NAVIGATOR_ANDROID), res.getString(R.string.legal_name));
        Utils.showAlertDialogNoTitle(getLifecycleActivity(), texte, getString(R.string.LAB_OK), false, (dialog, which) -> Globalvariables.setNavigatorDisclamerSeen(true)
        );
    }

}
