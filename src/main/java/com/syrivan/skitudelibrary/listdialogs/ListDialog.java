/*
 * Shows a dialog listing the items in Globalvariables' shared dialog list and lets the user toggle
 * their selection in place. The item count, optionally capped by a maxItemsSelected argument,
 * decides when OK replaces Cancel: OK appears only once exactly that many items are selected. OK
 * writes the list back and reports the last selected name and the last tapped item through the
 * callback given to setInterface. Cancel restores the selection captured when the dialog was
 * built.
 */
package com.syrivan.skitudelibrary.listdialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.ArrayList;

public class ListDialog extends DialogFragment {
    Button btnOK, btnCancel;
    RecyclerView list;
    Bundle bundle = new Bundle();
    ListSpinnerAdapter adapter;
    private ArrayList<ListDialogItem> arrayList;
    String textSelected ="";
    int maxItemsSelected;
    int numItemSelected =0;
    int positionSelected = 0;

    public interface ListDialogCallback {
        public void onValuesSet(String selectedValue, ListDialogItem item);
    }


    ListDialogCallback mmInterfaceListener;

    /**
     * Commits the add directly and swallows IllegalStateException, so a show attempted when the
     * transaction cannot be committed is dropped instead of crashing.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_type_track, null);
        // The dialog edits the shared list's items in place; Cancel restores their original
        // selection.
        arrayList = Globalvariables.getArrayListDialog();
        // The default cap is the list size, so without arguments OK appears only when every item
        // is selected.
        maxItemsSelected = arrayList.size();
        final boolean[] originalSelection = new boolean[arrayList.size()];
        for(int i=0; i<arrayList.size(); i++){
            originalSelection[i] = arrayList.get(i).isSelected();
        }

        bundle = getArguments();
        if(bundle!=null){
            // If arguments exist but lack the key, the cap falls back to 1, which turns on
            // single-choice mode below.
            maxItemsSelected = bundle.getInt("maxItemsSelected",1);
        }

        // Starts the count from the items already selected, so later toggles keep numItemSelected
        // equal to the real number of selected items.
        numItemSelected = 0;
        for(ListDialogItem item : arrayList){
            if(item.isSelected()){
                numItemSelected++;
            }
        }

        list = (RecyclerView) v.findViewById(R.id.list_track_types);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        list.setLayoutManager(llm);
        btnOK = (Button) v.findViewById(R.id.btnOK);
        btnCancel = (Button) v.findViewById(R.id.btnCancel);

        adapter = new ListSpinnerAdapter(getActivity(),arrayList,getResources());
        list.setAdapter(adapter);

        ItemClickSupport.addTo(list).setOnItemClickListener((recyclerView, position, view) -> {
            getActivity().runOnUiThread(() -> {
                positionSelected=position;
                // Negative positions (a row with no adapter position) are ignored.
                if(position<0) return;

                if(arrayList.get(position).isSelected()){
                    arrayList.get(position).setSelected(false);
                    numItemSelected--;
                }else{
                    arrayList.get(position).setSelected(true);
                    numItemSelected++;
                    textSelected = arrayList.get(position).getName();
                }

                // Single-choice mode: selecting a second item clears all others. For example, with
                // item 0 selected, tapping item 2 makes the count 2, which exceeds 1, so item 0 is
                // cleared and the count is reset to 1. The whole list is redrawn because two rows
                // changed.
                if(maxItemsSelected==1 && numItemSelected>maxItemsSelected){
                    for(int i=0; i<arrayList.size();i++){
                        if(i!=position){
                            arrayList.get(i).setSelected(false);
                        }
                        numItemSelected=1;
                    }

                    adapter.notifyDataSetChanged();
                }else{
                    adapter.notifyItemChanged(position);
                }

                // OK and Cancel never show together: reaching exactly the cap swaps Cancel for OK,
                // and any other count swaps them back.
                if(numItemSelected==maxItemsSelected){
                    btnCancel.setVisibility(View.GONE);
                    btnOK.setVisibility(View.VISIBLE);
                }else{
                    btnCancel.setVisibility(View.VISIBLE);
                    btnOK.setVisibility(View.GONE);
                }

            });
        });

        btnOK.setOnClickListener(v1 -> {
            Globalvariables.setArrayListDialog(arrayList);
            if(mmInterfaceListener!=null) {
                // textSelected is the name most recently turned on. positionSelected is the last
                // row tapped, whether that tap selected or cleared it.
                mmInterfaceListener.onValuesSet(textSelected,arrayList.get(positionSelected));
            }
            dismiss();

        });

        btnCancel.setOnClickListener(v12 -> {
            // Puts back the flags captured in onCreateDialog, undoing every toggle made in place
            // on the shared items.
            for(int i=0; i<originalSelection.length; i++){
                arrayList.get(i).setSelected(originalSelection[i]);
            }
            dismiss();
        });

        Utils.setFontToView(getActivity(), v, "fonts/Ubuntu-Regular.ttf");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        return builder.create();
    }

    public void setInterface(final ListDialogCallback mInterface) {
        this.mmInterfaceListener = mInterface;
    }

}
