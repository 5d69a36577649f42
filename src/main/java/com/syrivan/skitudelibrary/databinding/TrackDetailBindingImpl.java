/*
 * Wires the track detail layout's views and its six nested layout bindings into one binding object
 * that declares no variables of its own. Two static tables say where each included layout and each
 * view with an id lands in a 64-slot array, which mapBindings fills from the inflated hierarchy.
 * The private constructor hands those slots to the superclass and registers the six nested
 * bindings so their changes reach onFieldChange. A bitmask of dirty flags records which nested
 * binding reported a change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all six nested bindings, and the constructor ends with
 * invalidateAll so that a first rebind is always scheduled.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class TrackDetailBindingImpl extends TrackDetailBinding  {

    /**
     * For each container slot from 1 to 5, lists the included layout names, the array slots their
     * bindings are stored in, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the total slot count (0 to 63) and must equal the count passed to mapBindings in
        // the public constructor, or slots 12 to 63 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(1, 
            new String[] {"bar_skitude"},
            new int[] {6},
            new int[] {R.layout.bar_skitude});
        // Slot 2 includes the same card layout twice, so two separate bindings of one type are
        // created, in slots 8 and 11; the constructor casts them to cardViewElevation and
        // cardViewVelocity in that order.
        sIncludes.setIncludes(2, 
            new String[] {"card_graph_track_detail", "card_graph_track_detail"},
            new int[] {8, 11},
            new int[] {R.layout.card_graph_track_detail,
                R.layout.card_graph_track_detail});
        sIncludes.setIncludes(3, 
            new String[] {"likes_bar"},
            new int[] {7},
            new int[] {R.layout.likes_bar});
        // Slots 4 and 5 each include summary_track_detail once, giving the two
        // SummaryTrackDetailBinding instances in slots 9 and 10.
        sIncludes.setIncludes(4, 
            new String[] {"summary_track_detail"},
            new int[] {9},
            new int[] {R.layout.summary_track_detail});
        sIncludes.setIncludes(5, 
            new String[] {"summary_track_detail"},
            new int[] {10},
            new int[] {R.layout.summary_track_detail});
        // Maps each plain view id to its array slot (12 to 63). Slots 0 to 5 are absent here
        // because they are the root and the include containers, and slots 6 to 11 hold nested
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_track_detail, 12);
        sViewsWithIds.put(R.id.dayTrack, 13);
        sViewsWithIds.put(R.id.avatar_image, 14);
        sViewsWithIds.put(R.id.username, 15);
        sViewsWithIds.put(R.id.padlock, 16);
        sViewsWithIds.put(R.id.image_type, 17);
        sViewsWithIds.put(R.id.text_day_of_year_track, 18);
        sViewsWithIds.put(R.id.resort_track, 19);
        sViewsWithIds.put(R.id.map_track, 20);
        sViewsWithIds.put(R.id.progressbar_map, 21);
        sViewsWithIds.put(R.id.container_map, 22);
        sViewsWithIds.put(R.id.testButtonOpenTrackDetailMap, 23);
        sViewsWithIds.put(R.id.dadesTrack, 24);
        sViewsWithIds.put(R.id.viewToGetUuid, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.dada1, 27);
        sViewsWithIds.put(R.id.labeldada1, 28);
        sViewsWithIds.put(R.id.separator, 29);
        sViewsWithIds.put(R.id.barrierHoritzontal, 30);
        sViewsWithIds.put(R.id.dada3, 31);
        sViewsWithIds.put(R.id.labeldada3, 32);
        sViewsWithIds.put(R.id.dada2, 33);
        sViewsWithIds.put(R.id.labeldada2, 34);
        sViewsWithIds.put(R.id.separator2, 35);
        sViewsWithIds.put(R.id.dada4, 36);
        sViewsWithIds.put(R.id.labeldada4, 37);
        sViewsWithIds.put(R.id.separator_likes, 38);
        sViewsWithIds.put(R.id.cardViewTram, 39);
        sViewsWithIds.put(R.id.dadesTram, 40);
        sViewsWithIds.put(R.id.titleTram, 41);
        sViewsWithIds.put(R.id.recyclerTrams, 42);
        sViewsWithIds.put(R.id.summaryloadMoreTram, 43);
        sViewsWithIds.put(R.id.cardViewPhotos, 44);
        sViewsWithIds.put(R.id.recyclerPhotos, 45);
        sViewsWithIds.put(R.id.indicator, 46);
        sViewsWithIds.put(R.id.cardViewBaixades, 47);
        sViewsWithIds.put(R.id.titleDesglose, 48);
        sViewsWithIds.put(R.id.titleDesgloseDistance, 49);
        sViewsWithIds.put(R.id.recycler_desglose, 50);
        sViewsWithIds.put(R.id.summaryloadMore2, 51);
        sViewsWithIds.put(R.id.btnLoadMore2, 52);
        sViewsWithIds.put(R.id.cardViewSlopesDetail, 53);
        sViewsWithIds.put(R.id.titleSlopesDetail, 54);
        sViewsWithIds.put(R.id.pieChart, 55);
        sViewsWithIds.put(R.id.titlePistasMasEsquiada, 56);
        sViewsWithIds.put(R.id.textPercentTime, 57);
        sViewsWithIds.put(R.id.recycler_pista_mas_esquiada, 58);
        sViewsWithIds.put(R.id.btnLoadMore3, 59);
        sViewsWithIds.put(R.id.cardViewOtrosDatos, 60);
        sViewsWithIds.put(R.id.relativeOtrosDatos, 61);
        sViewsWithIds.put(R.id.titleOtrosDatos, 62);
        sViewsWithIds.put(R.id.recycler_otros_datos, 63);
    }

    /**
     * mapBindings walks the root hierarchy once and fills the array using the two tables; the
     * result goes straight to the private constructor.
     */
    public TrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private TrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, one per nested binding, matching cases 0 to
        // 5 in onFieldChange. Each argument is read from a fixed slot, so the argument order must
        // match the superclass constructor, and the slot numbers must match the static tables. For
        // example, bindings[9] and bindings[10] are the summary includes from container slots 4
        // and 5.
        super(bindingComponent, root, 6
            , (com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) bindings[9]
            , (com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (com.syrivan.skitudelibrary.databinding.LikesBarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (com.syrivan.skitudelibrary.charting.charts.PieChart) bindings[55]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[12]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[25]
            );
        // Registering each nested binding makes its change events come back here as onFieldChange
        // calls.
        setContainedBinding(this.ConstraintDadesDesglose);
        setContainedBinding(this.ConstraintDadesSlopesDetail);
        setContainedBinding(this.barSkitude);
        setContainedBinding(this.cardViewElevation);
        setContainedBinding(this.cardViewVelocity);
        // These six views are the root and the include containers in slots 0 to 5, which have no
        // entry in sViewsWithIds. Their layout tags are cleared once mapping is done.
        this.constLikes.setTag(null);
        this.contentFrame.setTag(null);
        setContainedBinding(this.likes);
        this.relativeDesglose.setTag(null);
        this.relativeSlopesDetail.setTag(null);
        this.trackDetailData.setTag(null);
        this.trackDetailLayout.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because onChange callbacks may write mDirtyFlags while this runs.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        barSkitude.invalidateAll();
        likes.invalidateAll();
        cardViewElevation.invalidateAll();
        ConstraintDadesDesglose.invalidateAll();
        ConstraintDadesSlopesDetail.invalidateAll();
        cardViewVelocity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barSkitude.hasPendingBindings()) {
            return true;
        }
        if (likes.hasPendingBindings()) {
            return true;
        }
        if (cardViewElevation.hasPendingBindings()) {
            return true;
        }
        if (ConstraintDadesDesglose.hasPendingBindings()) {
            return true;
        }
        if (ConstraintDadesSlopesDetail.hasPendingBindings()) {
            return true;
        }
        if (cardViewVelocity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barSkitude.setLifecycleOwner(lifecycleOwner);
        likes.setLifecycleOwner(lifecycleOwner);
        cardViewElevation.setLifecycleOwner(lifecycleOwner);
        ConstraintDadesDesglose.setLifecycleOwner(lifecycleOwner);
        ConstraintDadesSlopesDetail.setLifecycleOwner(lifecycleOwner);
        cardViewVelocity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintDadesDesglose((com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) object, fieldId);
            case 1 :
                return onChangeCardViewElevation((com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) object, fieldId);
            case 2 :
                return onChangeConstraintDadesSlopesDetail((com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) object, fieldId);
            case 3 :
                return onChangeCardViewVelocity((com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) object, fieldId);
            case 4 :
                return onChangeBarSkitude((com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) object, fieldId);
            case 5 :
                return onChangeLikes((com.syrivan.skitudelibrary.databinding.LikesBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks a change only when the nested binding reports BR._all, meaning it was invalidated as a
     * whole; any other fieldId returns false. For example, a whole-binding change in likes sets
     * flag 0x20 and returns true, which asks for a rebind.
     */
    private boolean onChangeConstraintDadesDesglose(com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding ConstraintDadesDesglose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewElevation(com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding CardViewElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintDadesSlopesDetail(com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding ConstraintDadesSlopesDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewVelocity(com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding CardViewVelocity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarSkitude(com.syrivan.skitudelibrary.databinding.BarSkitudeBinding BarSkitude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikes(com.syrivan.skitudelibrary.databinding.LikesBarBinding Likes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(barSkitude);
        executeBindingsOn(likes);
        executeBindingsOn(cardViewElevation);
        executeBindingsOn(ConstraintDadesDesglose);
        executeBindingsOn(ConstraintDadesSlopesDetail);
        executeBindingsOn(cardViewVelocity);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConstraintDadesDesglose
        flag 1 (0x2L): cardViewElevation
        flag 2 (0x4L): ConstraintDadesSlopesDetail
        flag 3 (0x8L): cardViewVelocity
        flag 4 (0x10L): barSkitude
        flag 5 (0x20L): likes
        flag 6 (0x40L): null
    flag mapping end*/
}
