/*
 * Shows the legal terms page in a web view inside a fragment, with the page's own top bar hidden.
 * The title depends on whether the legal_name resource equals "Skitude". The URL comes from a
 * template in CorePreferences, filled in with the app's language locale.
 */
package com.syrivan.skitudelibrary.userprofile.myskitudeuser.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ActivityTermsBinding;

public class TermsMySkitude extends SkitudeFragment {

    ActivityTermsBinding mBinding;

    public TermsMySkitude() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.activity_terms,container,false);
        mBinding.topbar.setVisibility(View.GONE);
        // The comparison is case-sensitive, so any other legal name gets the generic app title.
        if (getString(R.string.legal_name).equals("Skitude")) {
            activity.setTitle(getResources().getString(R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE));
        } else {
            activity.setTitle(getResources().getString(R.string.LAB_SETTINGS_ITEM_LEGAL_APP));
        }

        String url = getPolicy();
        // A null or empty URL leaves the web view blank instead of loading anything.
        if (url != null && !url.isEmpty()){
            mBinding.webview.loadUrl(url);
        }
        return  mBinding.getRoot();
    }

    public String getPolicy(){
        Object[] fArgs = new Object[]{
                Utils.getLangLocale(activity)
        };

        // The locale is the only format argument, so the template can use one placeholder, e.g.
        // one that puts the language code into the path.
        return String.format(CorePreferences.getUsageConditionsSkitudeUrl(activity),fArgs);
    }
}
