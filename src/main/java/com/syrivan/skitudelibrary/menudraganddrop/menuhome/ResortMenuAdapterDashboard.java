/*
 * Drives an editable home dashboard grid in a RecyclerView, where each menu item's flag picks one
 * of five cell kinds: a weather carousel, a webcam carousel, a banner carousel, a full-width image
 * tile, or a plain icon tile. getItemViewType maps each item to a type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it from the shared resortMenuList,
 * banner, webcam and weather lists. Drag-and-drop is served through ItemTouchHelperAdapter:
 * onItemMove and onItemDismiss change resortMenuList in place and report through
 * OnMenuItemsListChanged. setSelectedToDeleteState flips every item into or out of delete mode,
 * stopping or restarting the carousel timers and rebinding everything so close icons and shake
 * animations follow.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.appfonts.AppFonts;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuAdapter;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.menudraganddrop.bannerwidget.BannerWidgetAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.SwipeLinearLayoutManager;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper.ItemTouchHelperAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper.ItemTouchHelperViewHolder;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.LinePagerIndicatorDecoration;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.WeatherWidgetAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.webcamwidget.WebcamWidgetAdapter;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.syrivan.core.domain.model.menu.BannerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ResortMenuAdapterDashboard extends CoorpResortMenuAdapter implements ItemTouchHelperAdapter {


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any
     * unknown code falls back to a plain tile there.
     */
    protected static final int WEATHER_VIEW_TYPE = 0;
    protected static final int WEBCAM_VIEW_TYPE = 1;
    protected static final int PLAIN_ITEM_VIEW_TYPE = 2;
    protected static final int FULL_WIDTH_ITEM_VIEW_TYPE = 3;
    protected static final int BANNER_VIEW_TYPE = 4;

    /**
     * Java runs field initializers after the superclass constructor returns, so the context used
     * here is the one that constructor leaves; the typeface is applied to every plain tile title.
     */
    protected Typeface typeFace = StaticResources.getTypeface(AppFonts.getInstance(context).getHome_font(), context);

    /**
     * Receives list changes from drag, delete and the add tile; it is called without a null check,
     * so it must be non-null whenever those actions can happen.
     */
    protected OnMenuItemsListChanged onMenuItemsListChanged;
    /**
     * Kept across binds so the listener from an earlier weather bind can be removed before a new
     * one is added, instead of piling up on the same recycler.
     */
    private RecyclerView.OnItemTouchListener weatherTouchListener;

    /**
     * Host callbacks: onMenuItemsListChanged gets the whole reordered list after each move,
     * onItemRemoved gets the list after a removal plus the removed item's title string, and
     * onMenuStateChangedToAddMode is called with true when the add tile is tapped outside delete
     * mode.
     */
    public interface OnMenuItemsListChanged {
        void onMenuItemsListChanged(ArrayList<CoorpResortMenuItem> menuItemArrayList);
        void onItemRemoved(ArrayList<CoorpResortMenuItem> menuItemArrayList, String item_flag);
        void onMenuStateChangedToAddMode(boolean menuItemArrayList);
    }

    /**
     * Loaded once in the constructor and shared by all holders; shake plays on cells in delete
     * mode, shake_widget_slopes on the weather and banner cells, and the zoom pair frames a drag.
     */
    protected final Animation
            animZoomIn,
            animZoomOut,
            animShake,
            animShakeSlopes;

    /**
     * The two boolean flags go to the superclass in the positions shown; isDragAndDrop is forced
     * to true so the webcam and banner adapters built in onBindViewHolder are created in
     * drag-and-drop mode.
     */
    public ResortMenuAdapterDashboard(AppCompatActivity _activity, ArrayList<BannerItem> _bannerItems, ArrayList<CoorpResortMenuItem> _resortMenuList, View.OnLongClickListener onLongClick, OnMenuItemsListChanged onMenuItemsListChanged,
                                      CoorpResortMenuHelper _resortMenuHelper, ArrayList<RtData_WidgetResortConditions> _rtdataWidget,
                                      ArrayList<WebcamItem> _webcams, ScrollController scrollController, boolean addMode,
                                      boolean addMode1) {
        super(_activity, _resortMenuList, _bannerItems, _webcams, addMode1, _rtdataWidget, _resortMenuHelper, addMode);

        this.onLongClickListener = onLongClick;
        this.onMenuItemsListChanged = onMenuItemsListChanged;

        animZoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        animZoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        animShake = AnimationUtils.loadAnimation(context, R.anim.shake_menu);
        animShakeSlopes = AnimationUtils.loadAnimation(context, R.anim.shake_widget_slopes);

        isDragAndDrop = true;
        this.scrollController = scrollController;
    }
    
    /**
     * Inflates one layout per view type; webcam and banner cells share the slide layout and differ
     * only in the holder that wires them.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case PLAIN_ITEM_VIEW_TYPE:
                return new PlainViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.plain_dashboard_item, parent, false));

            case WEATHER_VIEW_TYPE:
                return new ResortMenuAdapterDashboard.WeatherViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.full_size_home_dashboard_item, parent, false));

            case WEBCAM_VIEW_TYPE:
                return new ResortMenuAdapterDashboard.WebcamViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_dashboard_item_slide, parent, false));

            case FULL_WIDTH_ITEM_VIEW_TYPE:
                return new FullWidthViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.full_width_dashboard_item, parent, false));

            case BANNER_VIEW_TYPE:
                return new ResortMenuAdapterDashboard.BannerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_dashboard_item_slide, parent, false));

            default:
                return new PlainViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.plain_dashboard_item, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The item is read by adapter position, so position must be within resortMenuList, which
        // getItemCount reports.
        final CoorpResortMenuItem item = resortMenuList.get(position);

        // The weather carousel is rebuilt completely on every bind: a new adapter, layout manager
        // and snap helper are put on recyclerWeather, and the old listeners and indicators are
        // cleared first so repeated binds do not stack them.
        if (holder instanceof ResortMenuAdapterDashboard.WeatherViewHolder) {

            ResortMenuAdapterDashboard.WeatherViewHolder weatherHolder = (ResortMenuAdapterDashboard.WeatherViewHolder) holder;
            weatherHolder.imgClose.setVisibility(item.isSelectedDelete() ? View.VISIBLE : View.GONE);
            // Stays 0 when there is no weather data, which keeps the page indicator off below.
            int rtd_size = 0;
            if (rtdataWidget != null) {
                rtd_size = rtdataWidget.size();
            }
            // The weather pages are built with the negation of delete mode, so they get false
            // while the cell is marked for deletion.
            WeatherWidgetAdapter weatherAdapter = new WeatherWidgetAdapter(activity,
                    onLongClickListener, rtdataWidget, resortMenuHelper, !item.isSelectedDelete(), addMode);
            recyclerWeather.setAdapter(weatherAdapter);

            mLayoutManagerWeather = new SwipeLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerWeather.setLayoutManager(mLayoutManagerWeather);

            snapHelperWeather = new PagerSnapHelper();
            // A SnapHelper throws if the recycler already has a fling listener, and a new
            // PagerSnapHelper is attached on each bind, so the earlier one must be detached first.
            recyclerWeather.setOnFlingListener(null);
            // Clearing runs before the snap helper is attached because attaching registers the
            // helper's own scroll listener, which this call would otherwise wipe out.
            recyclerWeather.clearOnScrollListeners();
            snapHelperWeather.attachToRecyclerView(recyclerWeather);
            // Walks backwards so removing an entry does not shift the indexes still to be checked;
            // with indicators at 0 and 1, index 1 goes first, then 0.
            for (int i = recyclerWeather.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerWeather.getItemDecorationAt(i) instanceof LinePagerIndicatorDecoration) {
                    recyclerWeather.removeItemDecorationAt(i);
                }
            }
            // The indicator is only shown when there is more than one weather page to swipe
            // between.
            if (rtd_size > 1) {
                // Any indicator from an earlier bind is removed above before a new one is added.
                recyclerWeather.addItemDecoration(new LinePagerIndicatorDecoration(context));
            }

            // Tells the host when the user starts dragging the carousel; every other state, idle
            // or settling, reports a stop, so the host sees exactly one start and one stop per
            // drag.
            recyclerWeather.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (scrollController != null) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            scrollController.itemIsScrolling();
                        } else {
                            scrollController.itemStopScrolling();
                        }
                    }
                }

            });
            // A manual horizontal swipe stops the automatic scrolling of the weather widget
            if (weatherTouchListener != null) {
                recyclerWeather.removeOnItemTouchListener(weatherTouchListener);
            }
            // Watches the raw touch stream without consuming it, because onInterceptTouchEvent
            // always returns false and the pages still receive every event.
            weatherTouchListener = new RecyclerView.OnItemTouchListener() {
                // In pixels, since MotionEvent.getX is in pixels; a press at x=400 released at
                // x=200 gives deltaX -200, and its absolute value 200 exceeds 150, so the timer is
                // cancelled.
                private static final int MIN_DISTANCE = 150;
                private float x1;

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            x1 = e.getX();
                            break;
                        case MotionEvent.ACTION_UP:
                            float x2 = e.getX();
                            float deltaX = x2 - x1;

                            if (Math.abs(deltaX) > MIN_DISTANCE) {
                                // The flag is cleared even when no timer object exists yet; both
                                // the timer and its task are cancelled when one does.
                                timerWeatherRunning = false;
                                if (timerObjScrollWeather != null) {
                                    timerObjScrollWeather.cancel();
                                    timerTaskObjScrollWeather.cancel();
                                }
                            }
                            break;
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            };
            recyclerWeather.addOnItemTouchListener(weatherTouchListener);
            // Started after the listeners are in place; setSelectedToDeleteState cancels the same
            // timers when entering delete mode.
            setTimerScrollWeather();
            // Zero elevation drops the card shadow of the full-size weather cell.
            weatherHolder.itemView.setElevation(0);
        } else if (((holder instanceof CoorpResortMenuAdapter.BannerViewHolder) || (holder instanceof CoorpResortMenuAdapter.WebcamViewHolder)) &&
                (HomeLayout.getInstance(context).getBannerHeightAspectRatio() > 0 && HomeLayout.getInstance(context).getHomeCellGeneralPaddingAspectRatio() > 0)) {

            // Only runs when both layout ratios are positive; otherwise the carousel keeps the
            // height from its layout file.
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The height follows screen width, e.g. a 1080-pixel-wide display with a ratio of 0.5
            // gives a 540-pixel-high carousel, truncated to an int.
            int bannerheight = (int) (metrics.widthPixels * HomeLayout.getInstance(context).getBannerHeightAspectRatio());
            RelativeLayout.LayoutParams paramsBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerheight);


            // The instanceof tests use the parent holder types, which also match this class's
            // WebcamViewHolder and BannerViewHolder.
            if (holder instanceof CoorpResortMenuAdapter.WebcamViewHolder) {

                ((CoorpResortMenuAdapter.WebcamViewHolder) holder).cell.setLayoutParams(paramsBanner);
                ((ResortMenuAdapterDashboard.WebcamViewHolder) holder).imgClose.setVisibility(item.isSelectedDelete() ? View.VISIBLE : View.GONE);
            } else {
                CoorpResortMenuAdapter.BannerViewHolder webcamViewHolder = (CoorpResortMenuAdapter.BannerViewHolder) holder;
                webcamViewHolder.cell.setLayoutParams(paramsBanner);

            }
        } else if (holder instanceof ResortMenuAdapterDashboard.FullWidthViewHolder) {
            // Full-width tiles show only a localized background image; their title view is hidden.
            FullWidthViewHolder webcamViewHolder = (FullWidthViewHolder) holder;

            ((ResortMenuAdapterDashboard.FullWidthViewHolder) holder).imgClose.setVisibility(item.isSelectedDelete() ? View.VISIBLE : View.GONE);

            webcamViewHolder.textView.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().centerCrop();
            // Builds a drawable name from the app language, e.g. img_home_banner_fr, and
            // getIdentifier returns 0 when no such drawable exists, which switches to the English
            // image.
            String res = "img_home_banner_";
            if (context.getResources().getIdentifier("img_home_banner_" + Utils.getLang(context), "drawable", context.getPackageName()) > 0) {
                res += Utils.getLang(context);
            } else {
                res += "en"; // SI NO EXISTE EL IDIOMA SELECCIONADO, MOSTRAMOS IMAGEN EN INGLÉS
            }
            // Looked up a second time because res may now name the fallback instead of the
            // language-specific drawable.
            int resId = context.getResources().getIdentifier(res, "drawable", context.getPackageName());
            Glide.with(context).load(resId).
                    apply(options).
                    into(webcamViewHolder.imageBackground);
        } else if (holder instanceof ResortMenuAdapterDashboard.PlainViewHolder) {


            // getTitleString holds a string resource name; when no resource has that name the
            // title is blanked rather than left with a recycled value.
            int resId = context.getResources().getIdentifier(item.getTitleString(), "string", context.getPackageName());
            if (resId > 0)
                ((ResortMenuAdapterDashboard.PlainViewHolder) holder).textViewTitle
                        .setText(context.getResources().getString(resId));
            else ((ResortMenuAdapterDashboard.PlainViewHolder) holder).textViewTitle.setText("");

            // Three icon sources are tried in order: a big drawable shown as an icon on a colored
            // card, then an image file from StaticResources shown as a full background, then a
            // drawable named by getIcon shown the same way.
            int res = context.getResources().getIdentifier(item.getIconBig(), "drawable", context.getPackageName());

            if (res > 0) {
                ResortMenuAdapterDashboard.PlainViewHolder webcamViewHolder = (ResortMenuAdapterDashboard.PlainViewHolder) holder;
                webcamViewHolder.imageViewIcon.setImageResource(res);
                webcamViewHolder.imageViewIcon.setVisibility(View.VISIBLE);
                webcamViewHolder.backround_image.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getColor())) {
                    // The item color must be a string Color.parseColor accepts, such as #RRGGBB;
                    // that method throws IllegalArgumentException on anything else.
                    webcamViewHolder.cardView.setCardBackgroundColor(Color.parseColor(item.getColor()));
                } else {
                    webcamViewHolder.cardView.setCardBackgroundColor(AppColors.getInstance(context).getHome_cell_color());
                }
            } else {

                File imgFile = StaticResources.getImage(item.getIcon(), context);
                // When a background image is shown, the card color is set fully transparent and
                // the small icon is hidden so only the picture shows.
                if (imgFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    ResortMenuAdapterDashboard.PlainViewHolder webcamViewHolder = (ResortMenuAdapterDashboard.PlainViewHolder) holder;
                    webcamViewHolder.backround_image.setImageBitmap(bitmap);
                    webcamViewHolder.backround_image.setVisibility(View.VISIBLE);
                    webcamViewHolder.cardView.setCardBackgroundColor(0x00000000);
                    webcamViewHolder.imageViewIcon.setVisibility(View.GONE);
                } else {
                    res = context.getResources().getIdentifier(item.getIcon(), "drawable", context.getPackageName());
                    if (res > 0) {
                        ResortMenuAdapterDashboard.PlainViewHolder webcamViewHolder = (ResortMenuAdapterDashboard.PlainViewHolder) holder;
                        webcamViewHolder.backround_image.setImageResource(res);
                        webcamViewHolder.backround_image.setVisibility(View.VISIBLE);
                        webcamViewHolder.cardView.setCardBackgroundColor(0x00000000);
                        webcamViewHolder.imageViewIcon.setVisibility(View.GONE);
                    }
                }
            }

            // The add tile has no title and no close icon, and tapping it asks the host to enter
            // add mode unless the grid is in delete mode.
            if (item.getTitleString().equals("LAB_ADD")) {
                ResortMenuAdapterDashboard.PlainViewHolder webcamViewHolder = (ResortMenuAdapterDashboard.PlainViewHolder) holder;
                webcamViewHolder.textViewTitle.setVisibility(View.GONE);

                // The lambda captures the item bound at this moment, so a later rebind replaces it
                // with a listener for the new item.
                holder.itemView.setOnClickListener(v -> {
                    if (!item.isSelectedDelete()) {
                        onMenuItemsListChanged.onMenuStateChangedToAddMode(true);
                    }
                });

                ((ResortMenuAdapterDashboard.PlainViewHolder) holder).imgClose.setVisibility(View.GONE);

            } else {
                // Text color comes from the item when set, else from the app's home cell text
                // color; either overwrites the accent color set in the holder constructor.
                if (!TextUtils.isEmpty(item.getTextcolor())) {
                    ResortMenuAdapterDashboard.PlainViewHolder webcamViewHolder = (ResortMenuAdapterDashboard.PlainViewHolder) holder;
                    webcamViewHolder.textViewTitle.setTextColor(Color.parseColor(item.getTextcolor()));
                } else {
                    ResortMenuAdapterDashboard.PlainViewHolder webcamViewHolder = (ResortMenuAdapterDashboard.PlainViewHolder) holder;
                    webcamViewHolder.textViewTitle.setTextColor(AppColors.getInstance(context).getHome_cell_text_color());
                }
                ResortMenuAdapterDashboard.PlainViewHolder webcamViewHolder = (ResortMenuAdapterDashboard.PlainViewHolder) holder;
                webcamViewHolder.textViewTitle.setVisibility(View.VISIBLE);

                // Tapping opens the section through resortMenuHelper with a copy of the item: the
                // title is resolved to displayed text when it names a string resource, config and
                // screen name are carried over, and -1 is passed as the last argument. Taps do
                // nothing while the item is in delete mode.
                holder.itemView.setOnClickListener(v -> {
                    if (!item.isSelectedDelete()) {
                        String title = item.getTitleString();
                        int resId_title = context.getResources().getIdentifier(item.getTitleString(), "string", context.getPackageName());
                        if (resId_title != 0) {
                            title = context.getString(resId_title);
                        }
                        CoorpResortMenuItem menuItem = new CoorpResortMenuItem(item.getFlag(), item.getIcon(), title, -1);
                        menuItem.setConfig(item.getConfig());
                        menuItem.setScreen_name(item.getScreen_name());
                        resortMenuHelper.openSection(menuItem, activity.getSupportFragmentManager());
                    }
                });

                ((ResortMenuAdapterDashboard.PlainViewHolder) holder).imgClose.setVisibility(item.isSelectedDelete() ? View.VISIBLE : View.GONE);
            }
        }
        // This is a second pass after the layout branch above, so webcam and banner cells get
        // their sizing and then their slide adapters in the same bind. The cast to this class's
        // WebcamViewHolder holds because WEBCAM_VIEW_TYPE is the only type that creates a webcam
        // holder here.
        if ((holder instanceof CoorpResortMenuAdapter.WebcamViewHolder)) {
            ((ResortMenuAdapterDashboard.WebcamViewHolder) holder).imgClose.setVisibility(item.isSelectedDelete() ? View.VISIBLE : View.GONE);
            // The slides are rebuilt with the current webcam and banner lists on each bind.
            RecyclerView webcamRecycler = ((CoorpResortMenuAdapter.WebcamViewHolder) holder).recycler;
            webcamRecycler.setAdapter(new WebcamWidgetAdapter(activity, arrayWebcams, false, isDragAndDrop, onLongClickListener));
            ScrollingPagerIndicator indicator = holder.itemView.findViewById(R.id.indicator);
            // The scrolling dots are attached only when the layout has them visible.
            if (indicator.getVisibility() == View.VISIBLE) {
                indicator.attachToRecyclerView(webcamRecycler);
            }
        } else if (holder instanceof CoorpResortMenuAdapter.BannerViewHolder) {
            RecyclerView bannerRecycler = holder.itemView.findViewById(R.id.recyclerview_widget_slide);
            // A new adapter is built on every bind from the current bannerItems, with null as the
            // third argument.
            bannerRecycler.setAdapter(new BannerWidgetAdapter(activity, bannerItems, null, false, isDragAndDrop));
        }


        // Delete mode makes each cell shake, with the slopes variant for the weather cell;
        // clearing the animation otherwise stops the shake on recycled views after delete mode
        // ends.
        if (item.isSelectedDelete()) {
            if (holder instanceof ResortMenuAdapterDashboard.WeatherViewHolder) {
                holder.itemView.startAnimation(animShakeSlopes);
            } else {
                holder.itemView.startAnimation(animShake);
            }
        } else {
            holder.itemView.clearAnimation();
        }
    }

    @Override
    public int getItemCount() {
        // One cell per menu item; the banner, webcam and weather lists fill the inner carousels
        // and do not add cells.
        return resortMenuList.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins. show_weather_nosql becomes the weather
        // carousel only when its width is 1, and show_webcams becomes the webcam carousel only
        // when it has no icon. Otherwise both fall through to a plain tile, as does any unknown
        // flag.
        CoorpResortMenuItem item = resortMenuList.get(position);
        if (item.getFlag().equals("show_weather_nosql") && item.getWidth() == 1) {
            return WEATHER_VIEW_TYPE;
        }

        if (item.getFlag().equals("show_banner")) {
            return BANNER_VIEW_TYPE;
        }

        if (item.getFlag().equals("show_webcams") && TextUtils.isEmpty(item.getIcon())) {
            return WEBCAM_VIEW_TYPE;
        }

        if (item.getFlag().equals("show_full_width_item")) {
            return FULL_WIDTH_ITEM_VIEW_TYPE;
        }

        return PLAIN_ITEM_VIEW_TYPE;
    }

    @Override
    public void onItemDismiss(int position) {
        // getBindingAdapterPosition returns NO_POSITION while an update is pending, and indexing
        // the list with it would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The title string is what the host receives as the removed item's flag.
        String item_flag = resortMenuList.get(position).getTitleString();
        resortMenuList.remove(position);
        // The host is told before the RecyclerView is notified, and it receives the live list,
        // which already lacks the removed item.
        onMenuItemsListChanged.onItemRemoved(resortMenuList, item_flag);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // An invalid start position leaves the list untouched but still returns true.
        if (fromPosition < 0 || fromPosition >= resortMenuList.size()) {
            return true;
        }
        // Adjacent swaps shift every item in between by one place. Moving from 1 to 3 swaps (1,2)
        // and then (2,3): the dragged item lands at 3 and the old items 2 and 3 move up to 1 and
        // 2, which is the move notifyItemMoved describes.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(resortMenuList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(resortMenuList, i, i - 1);
            }
        }


        notifyItemMoved(fromPosition, toPosition);
        // Called on every step of a drag, so the host gets the reordered list many times during
        // one gesture.
        onMenuItemsListChanged.onMenuItemsListChanged(resortMenuList);
        return true;
    }
    
    /**
     * Small icon tile with a title, an optional full background image, and close and add icons.
     */
    public class PlainViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public TextView textViewTitle;
        public ImageView imageViewIcon, backround_image, imgClose;
        final public ImageView
                imgAdd,
                imgAddOk;
        public CardView cardView;

        PlainViewHolder(View itemView) {
            super(itemView);

            // A long press is forwarded to the listener passed to the constructor and always
            // consumed, so no click fires after it.
            itemView.setOnLongClickListener(v -> {
                        onLongClickListener.onLongClick(v);
                        return true;
                    }
            );

            imgAdd = itemView.findViewById(R.id.img_add);
            imgAddOk = itemView.findViewById(R.id.img_add_ok);
            imgClose = itemView.findViewById(R.id.img_close);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            backround_image = itemView.findViewById(R.id.backround_image);
            textViewTitle = (TextView) itemView.findViewById(R.id.tv_title);
            // The starting color is replaced in onBindViewHolder for every tile except the add
            // tile.
            textViewTitle.setTextColor(AppColors.getInstance(context).getAccent_color());

            imageViewIcon = (ImageView) itemView.findViewById(R.id.iv_icon);

            textViewTitle.setTypeface(typeFace);

            imgClose.setOnClickListener(v -> {
                // getBindingAdapterPosition can be NO_POSITION (-1) while a change is pending, and
                // onItemDismiss ignores it.
                onItemDismiss(getBindingAdapterPosition());
            });
        }

        /**
         * Called by the drag helper when a drag starts; zooming in marks the lifted tile.
         */
        @Override
        public void onItemSelected() {
            Log.i("onItemSelected: ", "botó normal");
            itemView.startAnimation(animZoomIn);
        }

        /**
         * Called when the drag ends; zooming out returns the tile to size and the shake shows it
         * is still in edit mode.
         */
        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShake);
        }
    }

    
    /**
     * Full-width image tile whose click handler looks up its item by current position at tap time,
     * unlike plain tiles, which capture their item at bind time.
     */
    public class FullWidthViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public final ImageView
                imageBackground,
                imgClose;
        public final TextView textView;
        final public ImageView
                imgAdd,
                imgAddOk;

        FullWidthViewHolder(View view) {
            super(view);
            final View itemView = view;
            imgAdd = itemView.findViewById(R.id.img_add);
            imgAddOk = itemView.findViewById(R.id.img_add_ok);
            textView = itemView.findViewById(R.id.textView);
            imageBackground = itemView.findViewById(R.id.image);
            imgClose = itemView.findViewById(R.id.img_close);
            // onItemDismiss ignores NO_POSITION, so a tap during a pending update does nothing.
            imgClose.setOnClickListener(v -> onItemDismiss(getBindingAdapterPosition()));

            itemView.setOnLongClickListener(v -> {
                        onLongClickListener.onLongClick(v);
                        return true;
                    }
            );

            itemView.setOnClickListener(v -> {

                int position = getBindingAdapterPosition();
                // Skips taps while the holder has no valid position, since the list is indexed
                // with it next.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CoorpResortMenuItem menuItem = resortMenuList.get(position);
                if (!menuItem.isSelectedDelete()) {
                    // Only flag, icon and title are copied into the item that is opened, with -1
                    // as the last argument, and only outside delete mode.
                    CoorpResortMenuItem menuItemCopy = new CoorpResortMenuItem(menuItem.getFlag(), menuItem.getIcon(), menuItem.getTitleString(), -1);
                    resortMenuHelper.openSection(menuItemCopy, activity.getSupportFragmentManager());
                }
            });
        }

        @Override
        public void onItemSelected() {
            itemView.startAnimation(animZoomIn);
        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShake);
        }
    }
    
    /**
     * Adds delete and drag feedback to the parent weather holder; the carousel inside it is
     * rebuilt on each bind in onBindViewHolder.
     */
    class WeatherViewHolder extends CoorpResortMenuAdapter.WeatherViewHolder implements ItemTouchHelperViewHolder {

        WeatherViewHolder(View itemView) {
            super(itemView);

            imgClose.setOnClickListener(v -> {
                onItemDismiss(getBindingAdapterPosition());
            });
        }

        @Override
        public void onItemSelected() {
            // A transparent background keeps the lifted weather cell from showing a solid block
            // while it is dragged.
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.startAnimation(animZoomIn);
        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShakeSlopes);
        }
    }

    
    /**
     * Adds delete and drag feedback to the parent webcam holder; the slide adapter is set on each
     * bind.
     */
    public class WebcamViewHolder extends CoorpResortMenuAdapter.WebcamViewHolder implements ItemTouchHelperViewHolder {

        WebcamViewHolder(View itemView) {
            super(itemView);

            imgClose.setOnClickListener(v -> {
                onItemDismiss(getBindingAdapterPosition());
            });
        }

        @Override
        public void onItemSelected() {
            itemView.startAnimation(animZoomIn);
        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShake);
        }
    }
    
    /**
     * Unlike the weather carousel, the banner carousel is set up once, when the holder is created,
     * so banner list changes made after creation do not change this setup.
     */
    class BannerViewHolder extends CoorpResortMenuAdapter.BannerViewHolder implements ItemTouchHelperViewHolder {


        BannerViewHolder(View itemView) {
            super(itemView);

            // Swipe handling, page indicator, snap and auto-scroll are only set up when there is
            // more than one banner to page through.
            if (bannerItems.size() > 1) {
                recyclerBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (scrollController != null) {
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                scrollController.itemIsScrolling();
                            } else {
                                scrollController.itemStopScrolling();
                            }
                        }
                    }
                });

                // Same rule as the weather carousel: a release more than 150 pixels from the press
                // cancels the banner timer; the listener never consumes the touch.
                recyclerBanner.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

                    private static final int MIN_DISTANCE = 150;
                    private float x1;

                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                        switch (e.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                x1 = e.getX();
                                break;
                            case MotionEvent.ACTION_UP:
                                float x2 = e.getX();
                                float deltaX = x2 - x1;

                                if (Math.abs(deltaX) > MIN_DISTANCE) {
                                    timerBannersRunning = false;
                                    if (timerObjScrollBanners != null) {
                                        timerObjScrollBanners.cancel();
                                        timerTaskObjScrollBanners.cancel();
                                    }
                                }
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    }
                });

                // The -20 is passed to the indicator decoration, which the weather indicator is
                // built without.
                recyclerBanner.addItemDecoration(new LinePagerIndicatorDecoration(context, -20));

                snapHelperBanners = new PagerSnapHelper();

                setTimerScrollBanner();

                // Detaches any existing fling listener, since a SnapHelper throws when one is
                // already set.
                recyclerBanner.setOnFlingListener(null);
                snapHelperBanners.attachToRecyclerView(recyclerBanner);

                mLayoutManagerBanners = new SwipeLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            } else {
                // A single banner gets a plain vertical list with no snapping, indicator or timer.
                mLayoutManagerBanners = new LinearLayoutManager(activity);
            }

            recyclerBanner.setLayoutManager(mLayoutManagerBanners);

            // Zero elevation removes the card shadow of the banner cell.
            itemView.setElevation(0);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.startAnimation(animZoomIn);
        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShakeSlopes);
        }
    }

    /**
     * Host hook told when an inner carousel starts and stops being dragged, called only when a
     * controller was supplied.
     */
    public interface ScrollController {
        void itemIsScrolling();

        void itemStopScrolling();
    }

    protected ScrollController scrollController;

    /**
     * Marks every item for deletion or clears the mark, then rebinds all cells so close icons and
     * shake animations match.
     */
    void setSelectedToDeleteState(boolean value) {
        for (CoorpResortMenuItem item : resortMenuList) {
            item.setSelectedDelete(value);
        }

        // Entering delete mode stops both carousel timers, each cancelled only when both its timer
        // and task exist, and leaving it restarts both.
        if (value) {
            timerWeatherRunning = false;
            timerBannersRunning = false;
            if ((timerTaskObjScrollWeather != null) && (timerObjScrollWeather != null)) {
                timerTaskObjScrollWeather.cancel();
                timerObjScrollWeather.cancel();
            }

            if (timerObjScrollBanners != null && timerTaskObjScrollBanners != null) {
                timerObjScrollBanners.cancel();
                timerTaskObjScrollBanners.cancel();
            }
        } else {
            setTimerScrollWeather();
            setTimerScrollBanner();
        }

        notifyDataSetChanged();
    }

    /**
     * Swaps in new menu contents while keeping the same list object, which the holders and the
     * drag code use.
     */
    void replaceData(List<CoorpResortMenuItem> tasks) {
        setList(tasks);
    }

    private void setList(List<CoorpResortMenuItem> tasks) {
        // Clears and refills the existing list rather than replacing it, then rebinds every cell,
        // because notifyDataSetChanged carries no detail about what changed.
        if (!resortMenuList.isEmpty()) {
            resortMenuList.clear();
        }
        resortMenuList.addAll(tasks);
        notifyDataSetChanged();
    }
}
