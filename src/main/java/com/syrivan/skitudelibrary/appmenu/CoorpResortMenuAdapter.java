/*
 * Turns a list of menu items into the rows of a home-screen RecyclerView, where each row is a
 * sized button cell, a banner carousel, a webcam carousel or a resort-conditions (weather)
 * carousel, chosen from the item's type string. Size fractions are read once from HomeLayout when
 * the adapter is built and are multiplied by the screen width on every bind, while colours, fonts
 * and borders come from the AppColors, AppFonts and HomeLayout singletons. The banner and weather
 * carousels advance on their own through java.util.Timer tasks that hop to the UI thread and share
 * position, snap-helper and layout-manager fields with the adapter. The banner timer starts in the
 * banner holder's constructor and the weather timer on each weather bind. When a ScrollController
 * is set, it is told whenever a nested carousel starts or stops being dragged.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.appfonts.AppFonts;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.menudraganddrop.SwipeLinearLayoutManager;
import com.syrivan.skitudelibrary.menudraganddrop.bannerwidget.BannerWidgetAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenuAdapterDashboard;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.LinePagerIndicatorDecoration;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.WeatherWidgetAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.webcamwidget.WebcamWidgetAdapter;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.syrivan.core.domain.model.menu.BannerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class CoorpResortMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Base page interval in milliseconds. The banner timer fires every 4000 * 2 - 1000 = 7000 ms
     * starting at once, and the weather timer fires every 4000 ms after a first wait of 4000 ms.
     */
    protected static final int MILLISECONDS_PER_PAGE = 4000;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Any other
     * code falls back to the button layout.
     */
    protected static final int BANNER_ID = 1;
    protected static final int BUTTON_ID = 2;
    protected static final int WEBCAMS_ID = 3;
    protected static final int RESORT_CONDITIONS_ID = 4;

    /**
     * The caller's list reference is kept as is, so clear() empties the caller's list too, and
     * getItemCount, binding and getItemViewType all read from it.
     */
    protected ArrayList<CoorpResortMenuItem> resortMenuList;
    protected Context context;
    /**
     * Forced to at least 1 in getCellDimensionValues, because the cell width in onBindViewHolder
     * is divided by it.
     */
    protected int columnsNumber;
    /**
     * Multiplied by the computed cell width to get the cell height in pixels.
     */
    protected double cellHeigthAspectRatio;
    private int cellHeightInPixels = 0;
    /**
     * Typeface loaded on the first button bind and reused for every later cell.
     */
    private Typeface face = null;
    /**
     * Size fractions used in onBindViewHolder. The icon top margin, text height and text bottom
     * margin scale with cell height, the icon width and text side margins scale with cell width,
     * and the icon height scales with the icon width.
     */
    protected double iconTopMarginRelation;
    protected double iconWidthRelation;
    protected double iconHeightRelation;
    protected double textHeightRelation;
    protected double textBottomMarginRelation;
    protected double textLateralMarginRelation;
    protected Runnable runnableCode = null;
    protected Handler bannerScrollHandler = new Handler();
    /**
     * Banner height equals banner width times this ratio. A negative value skips banner and webcam
     * resizing.
     */
    protected double bannerHeightAspectRatio;
    /**
     * Fractions of the screen width. The first gives the padding on each side of the grid, the
     * next gives the margin on each side of every cell.
     */
    protected double generalPaddingAspectRatio;
    protected double cellGeneralPaddingAspectRatio;
    /**
     * Set when the banner timer is scheduled, so that later banner holders do not schedule a
     * second task.
     */
    protected boolean timerBannersRunning = false;
    protected AppCompatActivity activity;
    /**
     * Written by each BannerViewHolder constructor. The banner timer scrolls whichever list was
     * assigned last.
     */
    protected RecyclerView recyclerBanner;
    protected ArrayList<BannerItem> bannerItems;
    protected TimerTask timerTaskObjScrollBanners;
    protected Timer timerObjScrollBanners = new Timer();
    /**
     * Index the banner timer last scrolled to. It wraps back to 0 after the last banner.
     */
    protected int selectedPositionBanners = 0;
    protected PagerSnapHelper snapHelperBanners;
    protected RecyclerView.LayoutManager mLayoutManagerBanners;
    protected FragmentManager fragmentManager;
    /**
     * Optional listener for drag start and stop in the nested carousels. Nothing is reported while
     * it is null.
     */
    protected ResortMenuAdapterDashboard.ScrollController scrollController;
    /**
     * Written by the WeatherViewHolder constructor and fully reconfigured on every weather bind,
     * then read by the weather timer.
     */
    protected RecyclerView recyclerWeather;
    /**
     * Read once in the constructor from the display metrics. Each width, margin and height
     * computed on bind is derived from it.
     */
    protected int screenWidth;
    protected TimerTask timerTaskObjScrollWeather;
    /**
     * Index the weather timer last scrolled to. refreshDataSet resets it to 0.
     */
    protected int selectedPositionWeather = 0;
    protected Timer timerObjScrollWeather = new Timer();
    /**
     * Set by setTimerScrollWeather so a rebind does not schedule a second task. It is cleared when
     * a swipe cancels the timer.
     */
    protected boolean timerWeatherRunning = false;
    protected ArrayList<RtData_WidgetResortConditions> rtdataWidget;
    protected ArrayList<WebcamItem> arrayWebcams;
    protected PagerSnapHelper snapHelperWeather;
    protected RecyclerView.LayoutManager mLayoutManagerWeather;
    protected boolean hasWidgetResort;
    /**
     * Kept so each weather bind can remove the previous touch listener before adding a new one, so
     * listeners do not pile up on a reused list.
     */
    private RecyclerView.OnItemTouchListener weatherTouchListener;

    /**
     * Passed through to the nested webcam and weather adapters on creation and on bind.
     */
    protected View.OnLongClickListener onLongClickListener;
    protected boolean isDragAndDrop = false;
    /**
     * Handed only to the weather adapter, together with addMode.
     */
    protected CoorpResortMenuHelper resortMenuHelper;
    protected boolean addMode;
    protected Resources res;

    /**
     * Short constructor. It leaves webcams, weather data and helper unset, and sets
     * hasWidgetResort and addMode to false.
     */
    public CoorpResortMenuAdapter(AppCompatActivity activity, ArrayList<CoorpResortMenuItem> resortList, ArrayList<BannerItem> bannersList) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.res = context.getResources();
        this.resortMenuList = resortList;
        this.hasWidgetResort = false;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;

        this.bannerItems = bannersList;
        this.fragmentManager = activity.getSupportFragmentManager();
        // Layout values are loaded only here and in the other constructor, so later HomeLayout
        // changes need a new adapter.
        getCellDimensionValues();
        this.addMode = false;
    }

    /**
     * Full constructor that also takes webcams, weather rows, the helper and addMode. The layout
     * values are again read once through getCellDimensionValues.
     */
    public CoorpResortMenuAdapter(AppCompatActivity activity, ArrayList<CoorpResortMenuItem> resortList,
                                  ArrayList<BannerItem> bannersList, ArrayList<WebcamItem> arrayWebcams, boolean hasWidget,
                                  ArrayList<RtData_WidgetResortConditions> rtDataWidget, CoorpResortMenuHelper resortMenuHelper,
                                  boolean addMode) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.rtdataWidget = rtDataWidget;
        this.resortMenuHelper = resortMenuHelper;
        this.res = context.getResources();
        this.resortMenuList = resortList;
        this.hasWidgetResort = hasWidget;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;

        this.bannerItems = bannersList;
        this.fragmentManager = activity.getSupportFragmentManager();
        getCellDimensionValues();
        this.arrayWebcams = arrayWebcams;
        this.addMode = addMode;
    }

    /**
     * Swaps every data reference and rebinds all rows. Layout fractions are not reloaded, and only
     * the weather position is reset, so weather auto-scroll restarts from the first card while the
     * banner position carries on.
     */
    public void refreshDataSet(ArrayList<CoorpResortMenuItem> resortList, ArrayList<BannerItem> bannersList,
                               ArrayList<WebcamItem> arrayWebcams, boolean hasWidget,
                               ArrayList<RtData_WidgetResortConditions> rtDataWidget) {
        selectedPositionWeather = 0;
        rtdataWidget = rtDataWidget;
        resortMenuList = resortList;
        this.hasWidgetResort = hasWidget;
        this.bannerItems = bannersList;
        this.arrayWebcams = arrayWebcams;
        notifyDataSetChanged();
    }

    public void setTracksInfo(ArrayList<String> weatherStations, String city) {
    }

    /**
     * Holder for a grid button. The two border views are thin strips that setCellsBorders sizes
     * and colours.
     */
    public class ResortMenuViewHolder extends RecyclerView.ViewHolder {

        public CardView cell;
        public TextView title;
        public ImageView image;
        public LinearLayout CellBorderRight;
        public LinearLayout CellBorderBottom;

        public ResortMenuViewHolder(View view) {
            super(view);
            cell = (CardView) view.findViewById(R.id.cardView);
            title = (TextView) view.findViewById(R.id.title);
            image = (ImageView) view.findViewById(R.id.image);
            CellBorderRight = (LinearLayout) view.findViewById(R.id.CellBorderRight);
            CellBorderBottom = (LinearLayout) view.findViewById(R.id.CellBorderBottom);
        }
    }

    /**
     * Stores its list in the adapter's recyclerWeather field instead of its own field, so binding
     * and the weather timer always work on the most recently created weather holder. Its adapter
     * and layout manager are set on bind.
     */
    public class WeatherViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgAdd;
        public ImageView imgAddOk;
        public ImageView imgClose;

        public WeatherViewHolder(View view) {
            super(view);
            this.imgAdd = (ImageView) view.findViewById(R.id.img_add);
            this.imgAddOk = (ImageView) view.findViewById(R.id.img_add_ok);
            recyclerWeather = (RecyclerView) view.findViewById(R.id.recyclerview_home_widget_slide);
            this.imgClose = (ImageView) view.findViewById(R.id.img_close);

            recyclerWeather.setBackgroundColor(Color.TRANSPARENT);
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Inflated from the same layout as a banner, with the add, ok and close icons hidden. Its
     * adapter is created here and rebuilt with the current webcam list on every bind.
     */
    public class WebcamViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recycler;
        public ImageView imgAdd;
        public ImageView imgAddOk;
        public ImageView imgClose;
        public CardView cell;

        public WebcamViewHolder(View view){
            super(view);
            this.imgAdd = (ImageView) view.findViewById(R.id.img_add);
            this.imgAdd.setVisibility(View.GONE);
            this.cell = (CardView) view.findViewById(R.id.cardviewBanner);

            this.imgAddOk = (ImageView) view.findViewById(R.id.img_add_ok);
            this.imgAddOk.setVisibility(View.GONE);
            recycler = (RecyclerView) view.findViewById(R.id.recyclerview_widget_slide);
            this.imgClose = (ImageView) view.findViewById(R.id.img_close);
            this.imgClose.setVisibility(View.GONE);
            // The webcam adapter is built with the webcam list and the drag-and-drop settings, and
            // is rebuilt with the current webcam list on each bind.
            recycler.setAdapter(new WebcamWidgetAdapter(activity, arrayWebcams, false,
                    isDragAndDrop, onLongClickListener));
            // Reports SCROLL_STATE_DRAGGING as scrolling. Any other state, such as idle or
            // settling, is reported as stopped.
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(scrollController != null){
                        if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                            scrollController.itemIsScrolling();
                        }else {
                            scrollController.itemStopScrolling();
                        }
                    }
                }
            });
            // Horizontal, non-reversed layout, so webcams page left to right.
            LinearLayoutManager llm = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
            recycler.setLayoutManager(llm);

            ScrollingPagerIndicator indicator = view.findViewById(R.id.indicator);
            // The indicator and page snapping are set up only for two or more webcams. The count
            // is read when the holder is created, and bind reattaches the indicator only if it was
            // made visible here.
            if(arrayWebcams.size() > 1){
                indicator.setVisibility(View.VISIBLE);
                indicator.setSelectedDotColor(AppColors.getInstance(activity).getAccent_color());
                indicator.attachToRecyclerView(recycler);
                new PagerSnapHelper().attachToRecyclerView(recycler);
            }else {
                indicator.setVisibility(View.GONE);
            }
            view.setElevation(0);
            view.setBackgroundColor(Color.TRANSPARENT);
            recycler.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Sets the adapter-wide recyclerBanner, snapHelperBanners and mLayoutManagerBanners fields
     * that the banner timer reads.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgAdd;
        public ImageView imgAddOk;
        public LinearLayout CellBorderRight;
        public LinearLayout CellBorderBottom;
        public CardView cell;

        public BannerViewHolder(View itemView) {
            super(itemView);
            CellBorderRight = (LinearLayout) itemView.findViewById(R.id.CellBorderRight);
            CellBorderBottom = (LinearLayout) itemView.findViewById(R.id.CellBorderBottom);
            this.imgAdd = (ImageView) itemView.findViewById(R.id.img_add);
            this.imgAdd.setVisibility(View.GONE);
            this.imgAddOk = (ImageView) itemView.findViewById(R.id.img_add_ok);
            this.cell = (CardView) itemView.findViewById(R.id.cardviewBanner);

            this.imgAddOk.setVisibility(View.GONE);
            recyclerBanner = (RecyclerView) itemView.findViewById(R.id.recyclerview_widget_slide);
            recyclerBanner.setBackgroundColor(Color.TRANSPARENT);
            itemView.setBackgroundColor(Color.TRANSPARENT);

            recyclerBanner.setAdapter(new BannerWidgetAdapter(activity, bannerItems, null
                    , false, isDragAndDrop));
            // With two or more banners, the list gets drag reporting, a line indicator, page
            // snapping, auto-scroll and a horizontal swipe layout manager. With zero or one
            // banner, it gets a plain LinearLayoutManager, which is vertical by default, and no
            // timer.
            if (bannerItems.size() > 1) {
                recyclerBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if(scrollController != null) {
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                scrollController.itemIsScrolling();
                            } else {
                                scrollController.itemStopScrolling();
                            }
                        }
                    }
                });
                recyclerBanner.addItemDecoration(new LinePagerIndicatorDecoration(context, -20));
                snapHelperBanners = new PagerSnapHelper();
                // The first tick is due at once, but the timer thread posts its work to the UI
                // thread through runOnUiThread, so it runs after this constructor has assigned the
                // layout manager.
                setTimerScrollBanner();
                snapHelperBanners.attachToRecyclerView(recyclerBanner);
                mLayoutManagerBanners = new SwipeLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            } else {
                mLayoutManagerBanners = new LinearLayoutManager(activity);
            }
            recyclerBanner.setLayoutManager(mLayoutManagerBanners);
            itemView.setElevation(0);
        }
    }

    /**
     * Inflates the carousel layout. It is used for both banner and webcam rows and can be
     * overridden.
     */
    protected View typeBanner(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_dashboard_item_slide, parent, false);
    }

    /**
     * Inflates the grid button layout. It is also used for unknown view types.
     */
    protected View typeButton(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.resort_menu_item, parent, false);
    }

    /**
     * Inflates the full-width layout that holds the weather carousel.
     */
    protected View typeResortConditions(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.full_size_home_dashboard_item, parent, false);
    }

    /**
     * Maps each view-type code to its holder and layout. An unknown code falls back to a button
     * holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case (BANNER_ID): {
                viewHolder = new BannerViewHolder(typeBanner(parent));
                break;
            }
            case (BUTTON_ID): {
                viewHolder = new ResortMenuViewHolder(typeButton(parent));
                break;
            }
            case (WEBCAMS_ID): {
                viewHolder = new WebcamViewHolder(typeBanner(parent));
                break;
            }
            case (RESORT_CONDITIONS_ID): {
                viewHolder = new WeatherViewHolder(typeResortConditions(parent));
                break;
            }
            default: {
                viewHolder = new ResortMenuViewHolder(typeButton(parent));
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched for every row kind because the weather branch below also reads it.
        CoorpResortMenuItem item = resortMenuList.get(position);
        if (holder instanceof ResortMenuViewHolder) {
            setColorCell(holder, item);
            setTextColorCell(holder, item);
            setTextAlignCell(holder);

            // Example: screenWidth 1080, padding ratio 0.04, margin ratio 0.01 and 3 columns give
            // padding 43 and margin 10, so the width is (1080 - 86 - 60) / 3 = 311 with integer
            // division. A height ratio of 1.0 then makes the cell 311 px tall.
            int generalPadding = (int)(this.screenWidth * generalPaddingAspectRatio);
            int cellMargin = (int)(this.screenWidth * cellGeneralPaddingAspectRatio);
            int cellWidth = (this.screenWidth - (generalPadding * 2) - (cellMargin * 2 * columnsNumber)) / columnsNumber;
            int cellHeight = (int) (cellWidth * cellHeigthAspectRatio);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(cellWidth, cellHeight);
            ((ResortMenuViewHolder) holder).cell.setLayoutParams(lp);

            // Example with the 311 x 311 cell: a top ratio of 0.15 gives a 46 px margin, a width
            // ratio of 0.5 gives a 155 px icon, and a height ratio of 1.0 makes it 155 px tall.
            int iconMarginTop = (int)(((double)cellHeight) * iconTopMarginRelation);
            int iconWidth = (int)(((double)cellWidth) * iconWidthRelation);
            int iconHeight = (int)(iconWidth * iconHeightRelation);

            // The icon view may be missing from the layout, in which case icon sizing and loading
            // are skipped.
            if(((ResortMenuViewHolder) holder).image != null) {
                ViewGroup.MarginLayoutParams  imageLayoutParams = (ViewGroup.MarginLayoutParams ) ((ResortMenuViewHolder) holder).image.getLayoutParams();
                imageLayoutParams.setMargins(imageLayoutParams.leftMargin, iconMarginTop, imageLayoutParams.rightMargin, imageLayoutParams.bottomMargin);
                imageLayoutParams.width = iconWidth;
                imageLayoutParams.height = iconHeight;
                ((ResortMenuViewHolder) holder).image.setLayoutParams(imageLayoutParams);
                ((ResortMenuViewHolder) holder).image.requestLayout();

                // A file found by StaticResources for the icon name is decoded on the UI thread on
                // every bind. Without it, the item's packaged drawable id is used.
                File imageCell = StaticResources.getImage(item.getIcon(), context);
                if(imageCell.exists()){
                    Bitmap bitmap = BitmapFactory.decodeFile(imageCell.getAbsolutePath());
                    ((ResortMenuViewHolder) holder).image.setImageBitmap(bitmap);
                }else {
                    ((ResortMenuViewHolder) holder).image.setImageResource(item.getImageResource());
                }
            }

            // Text margins and height follow the same fractions, for example a 0.1 bottom ratio on
            // a 311 px cell gives a 31 px bottom margin.
            int textBottomMargin = (int)(((double)cellHeight) * textBottomMarginRelation);
            int textLateralMargin = (int)(((double)cellWidth) * textLateralMarginRelation);
            int textHeight = (int)(((double)cellHeight) * textHeightRelation);
            ViewGroup.MarginLayoutParams textLayoutParams = (ViewGroup.MarginLayoutParams) ((ResortMenuViewHolder) holder).title.getLayoutParams();
            textLayoutParams.setMargins(textLateralMargin, textLayoutParams.topMargin, textLateralMargin, textBottomMargin);
            textLayoutParams.height = textHeight;
            (((ResortMenuViewHolder) holder).title).setLayoutParams(textLayoutParams);

            // Loaded only once and then reused from the field, so a font change needs a new
            // adapter.
            if(face==null) {
                face = StaticResources.getTypeface(AppFonts.getInstance(context).getHome_font(), context);
            }
            ((ResortMenuViewHolder) holder).title.setTypeface(face);
            ((ResortMenuViewHolder) holder).title.setTextSize(AppFonts.getInstance(context).getHome_font_size());
            ((ResortMenuViewHolder) holder).title.setText(item.getTitle(Utils.getLang(context)));

            ((ResortMenuViewHolder) holder).title.setAllCaps(AppFonts.getInstance(context).isHome_cell_text_uppercase() ? true : false);
            ((ResortMenuViewHolder) holder).title.setLetterSpacing((float)AppFonts.getInstance(context).getHome_cell_text_kerning());

            // Borders are styled first, then card elevation and corner radius, and finally
            // last-row borders may be overridden.
            setCellsBorders(holder, position);
            setCardElevetion(holder);
            setCornerRadius(holder);
            // cellsRows is the last index. Example: 8 items and 3 columns give 7 - 7 % 3 = 6, so
            // only position 7 gets the last-row handling, and only when at least one of the two
            // last-border flags is off.
            int cellsRows = resortMenuList.size() - 1;
            if((!AppColors.getInstance(context).isHome_cell_last_border_bottom_show()
                    || !AppColors.getInstance(context).isHome_cell_last_border_right_show())
                    && position > (cellsRows - (cellsRows % columnsNumber))){
                deleteLastCellsBorders(holder, position);
            }
        } else if (holder instanceof BannerViewHolder || holder instanceof WebcamViewHolder){
            // Example: 1080 width, padding 43 and margin 10 give 1080 - 86 - 20 = 974 px. A 0.5
            // ratio then gives 487 px of height.
            if(bannerHeightAspectRatio >= 0 && generalPaddingAspectRatio >= 0) {
                int generalPadding = (int) (this.screenWidth * generalPaddingAspectRatio);
                int cellMargin = (int) (this.screenWidth * cellGeneralPaddingAspectRatio);
                int bannerWidth = this.screenWidth - (generalPadding * 2) - (cellMargin * 2);
                int bannerHeight = (int) (bannerWidth * bannerHeightAspectRatio);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(bannerWidth, bannerHeight);
                if (holder instanceof WebcamViewHolder) {
                    ((WebcamViewHolder) holder).cell.setLayoutParams(lp);
                } else {
                    ((BannerViewHolder) holder).cell.setLayoutParams(lp);
                }
            }
            // Rebuilding the webcam adapter shows the current webcam list after refreshDataSet.
            // The indicator is rebound only if the constructor made it visible.
            if (holder instanceof WebcamViewHolder) {
                RecyclerView webcamRecycler = ((WebcamViewHolder) holder).recycler;
                webcamRecycler.setAdapter(new WebcamWidgetAdapter(activity, arrayWebcams, false,
                        isDragAndDrop, onLongClickListener));
                ScrollingPagerIndicator indicator = holder.itemView.findViewById(R.id.indicator);
                if (indicator.getVisibility() == View.VISIBLE) {
                    indicator.attachToRecyclerView(webcamRecycler);
                }
            } else {
                // Only the banner adapter is replaced here. The layout manager, snap helper and
                // timer set in the constructor stay in place.
                RecyclerView bannerRecycler = holder.itemView.findViewById(R.id.recyclerview_widget_slide);
                bannerRecycler.setAdapter(new BannerWidgetAdapter(activity, bannerItems, null
                        , false, isDragAndDrop));
            }
        }
        // Weather rows get a fresh layout manager, snap helper, decorations and listeners on every
        // bind, so a reused holder never keeps stale wiring.
        if (holder instanceof WeatherViewHolder) {
            // The inverted isSelectedDelete flag of the row item and addMode are passed to the
            // weather adapter.
            recyclerWeather.setAdapter(new WeatherWidgetAdapter(activity, onLongClickListener, rtdataWidget,
                    resortMenuHelper, !item.isSelectedDelete(), addMode));
            mLayoutManagerWeather = new SwipeLinearLayoutManager(context, RecyclerView.HORIZONTAL
                    , false);
            recyclerWeather.setLayoutManager(mLayoutManagerWeather);
            snapHelperWeather = new PagerSnapHelper();
            // PagerSnapHelper.attachToRecyclerView throws if the list already has an
            // OnFlingListener, so the one left by the previous snap helper is removed first.
            // Clearing scroll listeners also drops the old snap and drag listeners.
            recyclerWeather.setOnFlingListener(null);
            recyclerWeather.clearOnScrollListeners();
            snapHelperWeather.attachToRecyclerView(recyclerWeather);
            // All decorations are removed first so indicators do not stack. A new indicator is
            // added only when there are two or more weather cards.
            int widgetCount = rtdataWidget != null ? rtdataWidget.size() : 0;
            while (recyclerWeather.getItemDecorationCount() > 0) {
                recyclerWeather.removeItemDecorationAt(0);
            }
            if(widgetCount > 1){
                recyclerWeather.addItemDecoration(new LinePagerIndicatorDecoration(context, -10));
            }
            recyclerWeather.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(scrollController != null) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            scrollController.itemIsScrolling();
                        } else {
                            scrollController.itemStopScrolling();
                        }
                    }
                }
            });
            if (weatherTouchListener != null) {
                recyclerWeather.removeOnItemTouchListener(weatherTouchListener);
            }
            // Watches touches without consuming them, since it always returns false. It records x
            // on the down event, and on the up event a move of more than MIN_DISTANCE pixels
            // cancels weather auto-scroll. For example, going down at 400 and up at 200 is a 200
            // px move, which stops the timer.
            weatherTouchListener = new RecyclerView.OnItemTouchListener() {
                private float x1 = 0;
                static final int MIN_DISTANCE = 150;
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    switch(e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            x1 = e.getX();
                            break;
                        case MotionEvent.ACTION_UP:
                            float x2 = e.getX();
                            float deltaX = Math.abs((x2 - x1));
                            if (deltaX > MIN_DISTANCE) {
                                timerWeatherRunning = false;
                                // Both the Timer and its task are cancelled. The flag was cleared
                                // above, so a later bind can schedule a new timer.
                                if(timerObjScrollWeather != null) {
                                    timerObjScrollWeather.cancel();
                                    timerTaskObjScrollWeather.cancel();
                                }
                            }
                            break;
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            };
            recyclerWeather.addOnItemTouchListener(weatherTouchListener);
            // Auto-scroll is not started when Utils reports a test run.
            if(!Utils.isRunningTest()) {
                setTimerScrollWeather();
            }
            ((WeatherViewHolder) holder).itemView.setElevation(0);
        }
    }

    /**
     * Builds a dimen resource name from the configured radius, for example 8 becomes "_8sdp", and
     * looks it up in the app package. A radius of 0 or less, or a name with no resource, leaves
     * the card radius unchanged.
     */
    public void setCornerRadius (RecyclerView.ViewHolder holder){
        int cornerRadius = (int)HomeLayout.getInstance(context).getHomeCellCornerRadius();
        if (((ResortMenuViewHolder) holder).cell!=null && cornerRadius > 0) {
            String radius_sdp = "_" + cornerRadius + "sdp";
            int resourceId = res.getIdentifier(radius_sdp, "dimen", context.getPackageName());
            if (resourceId > 0) {
                float resourceValue = context.getResources().getDimension(resourceId);
                ((ResortMenuViewHolder) holder).cell.setRadius(resourceValue);
            }
        }
    }

    /**
     * Each last-row border is hidden when its show flag is off. Otherwise it stays visible but
     * takes the home background colour. The bottom strip uses INVISIBLE, which keeps its space,
     * while the right strip uses GONE, which frees it.
     */
    public void deleteLastCellsBorders (RecyclerView.ViewHolder holder, int position){
        if(!AppColors.getInstance(context).isHome_cell_last_border_bottom_show()){
            ((ResortMenuViewHolder) holder).CellBorderBottom.setVisibility(View.INVISIBLE);
        }else{
            ((ResortMenuViewHolder) holder).CellBorderBottom.setVisibility(View.VISIBLE);
            ((ResortMenuViewHolder) holder).CellBorderBottom.setBackgroundColor(AppColors.getInstance(context).getBackground_home());
        }
        if(!AppColors.getInstance(context).isHome_cell_last_border_right_show()){
            ((ResortMenuViewHolder) holder).CellBorderRight.setVisibility(View.GONE);
        }else{
            ((ResortMenuViewHolder) holder).CellBorderRight.setVisibility(View.VISIBLE);
            ((ResortMenuViewHolder) holder).CellBorderRight.setBackgroundColor(AppColors.getInstance(context).getBackground_home());
        }
    }

    /**
     * A negative configured elevation is clamped to 0. Like the other styling helpers, it casts
     * the holder to ResortMenuViewHolder, so it only works for button rows.
     */
    public void setCardElevetion(RecyclerView.ViewHolder holder){
        ((ResortMenuViewHolder) holder).cell.setCardElevation(HomeLayout.getInstance(context).getHomeCellElevation() > 0 ? (float)HomeLayout.getInstance(context).getHomeCellElevation() : 0);
    }

    /**
     * Border weights are in dp and are truncated to whole dp before conversion, so 1.5 becomes 1
     * dp. A weight of 0 or less makes the strip invisible. The highlight colour applies only when
     * the item's highlighted value is 1 and a config database exists.
     */
    public void setCellsBorders(RecyclerView.ViewHolder holder, int position){
        double borderBottom = HomeLayout.getInstance(context).getHomeCellBorderBottomWeight();
        LinearLayout borderBottomLayout = ((ResortMenuViewHolder) holder).CellBorderBottom;
        LinearLayout borderRightLayout = ((ResortMenuViewHolder) holder).CellBorderRight;
        CoorpResortMenuItem item = null;
        if (holder instanceof ResortMenuViewHolder) {
            item = resortMenuList.get(position);
        }

        if(borderBottom > 0) {
            if (item != null && item.getHighlighted() == 1 && Globalvariables.hasConfigAppdb()) {
                borderBottomLayout.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_bottom_color_highlight());
            } else {
                borderBottomLayout.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_bottom_color());
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)borderBottomLayout.getLayoutParams();
            int height = UnitConverter.dpToPx((int)borderBottom, res);
            lp.height = height;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            borderBottomLayout.setLayoutParams(lp);
        }else{
            borderBottomLayout.setVisibility(View.INVISIBLE);
        }
        double borderRight = HomeLayout.getInstance(context).getHomeCellBorderRightWeight();
        if(borderRight > 0) {
            if (item != null && item.getHighlighted() == 1 && Globalvariables.hasConfigAppdb()) {
                borderRightLayout.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_right_color_highlight());
            } else {
                borderRightLayout.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_right_color());
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)borderRightLayout.getLayoutParams();
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            int width = UnitConverter.dpToPx((int)borderRight, res);
            lp.width = width;
            borderRightLayout.setLayoutParams(lp);
        }else{
            borderRightLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Highlight rule: with a config database, the item's highlighted value must be 1. Without one,
     * items with id 1 or 44 are highlighted. setTextColorCell repeats the same rule, so both must
     * change together.
     */
    public void setColorCell (RecyclerView.ViewHolder holder, CoorpResortMenuItem item){
        if((item.getHighlighted() == 1 && Globalvariables.hasConfigAppdb())
                || (!Globalvariables.hasConfigAppdb() && item.getIdInt() == 1)
                || (!Globalvariables.hasConfigAppdb() && item.getIdInt() == 44)){
            ((ResortMenuViewHolder) holder).cell.setCardBackgroundColor(AppColors.getInstance(context).getHome_cell_color_highlight());
        } else{
            ((ResortMenuViewHolder) holder).cell.setCardBackgroundColor(AppColors.getInstance(context).getHome_cell_color());
        }
    }

    /**
     * Uses the same highlight rule as setColorCell so the cell background and its text switch
     * together.
     */
    public void setTextColorCell(RecyclerView.ViewHolder holder, CoorpResortMenuItem item){
        if((item.getHighlighted() == 1 && Globalvariables.hasConfigAppdb())
                || (!Globalvariables.hasConfigAppdb() && item.getIdInt() == 1)
                || (!Globalvariables.hasConfigAppdb() && item.getIdInt() == 44)){
            ((ResortMenuViewHolder) holder).title.setTextColor(AppColors.getInstance(context).getHome_cell_text_color_highlight());
        } else {
            ((ResortMenuViewHolder) holder).title.setTextColor(AppColors.getInstance(context).getHome_cell_text_color());
        }
    }

    /**
     * "right" and "left" map to end and start, so they flip in right-to-left layouts. "justified"
     * changes only the justification mode and only on API 26 or later, keeping the current
     * alignment. Any other value centres the text.
     */
    public void setTextAlignCell(RecyclerView.ViewHolder holder){
        switch (AppColors.getInstance(context).getHome_cell_text_align()){
            case "right":
                ((ResortMenuViewHolder) holder).title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                break;
            case "left":
                ((ResortMenuViewHolder) holder).title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
            case "justified":
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                    ((ResortMenuViewHolder) holder).title.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                }
                break;
            default:
                ((ResortMenuViewHolder) holder).title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return resortMenuList == null ? 0 : resortMenuList.size();
    }

    /**
     * With 3 banners, the index steps 0 to 1, 2 and back to 0. After each smooth scroll, a posted
     * check asks the snap helper for the remaining distance to the snapped position and scrolls by
     * it, so the page lands aligned.
     */
    public void setTimerScrollBanner(){
        if(!timerBannersRunning){
            timerBannersRunning = true;
            timerObjScrollBanners = new Timer();
            timerTaskObjScrollBanners = new TimerTask(){
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(recyclerBanner != null) {
                                selectedPositionBanners = (selectedPositionBanners < bannerItems.size() - 1) ? selectedPositionBanners + 1 : 0;
                                recyclerBanner.smoothScrollToPosition(selectedPositionBanners);
                                recyclerBanner.post(() -> {
                                    View currentItem = mLayoutManagerBanners.findViewByPosition(selectedPositionBanners);
                                    if (currentItem != null && snapHelperBanners != null) {
                                        int[] distances = snapHelperBanners.calculateDistanceToFinalSnap(mLayoutManagerBanners, currentItem);
                                        if (distances != null && (distances[0] != 0 || distances[1] != 0)) {
                                            recyclerBanner.smoothScrollBy(distances[0], distances[1]);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            };
            // No initial delay, then one step every 7000 ms.
            timerObjScrollBanners.schedule(timerTaskObjScrollBanners, 0, MILLISECONDS_PER_PAGE * 2 - 1000);
        }
    }

    /**
     * The card count is captured when the timer starts, so later data changes do not move the wrap
     * point until a new timer is scheduled.
     */
    protected void setTimerScrollWeather(){
        int stationsNumber = rtdataWidget == null ? 0 : rtdataWidget.size();
        if(!timerWeatherRunning){
            timerWeatherRunning = true;
            timerObjScrollWeather = new Timer();
            int finalStationsNumber = stationsNumber;
            timerTaskObjScrollWeather = new TimerTask(){
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(recyclerWeather != null) {
                                selectedPositionWeather = (selectedPositionWeather < finalStationsNumber) ? selectedPositionWeather + 1 : 0;
                                recyclerWeather.smoothScrollToPosition(selectedPositionWeather);
                                recyclerWeather.post(() -> {
                                    View currentItem = mLayoutManagerWeather.findViewByPosition(selectedPositionWeather);
                                    // If the target card is not laid out yet, the snap correction
                                    // is skipped for this tick.
                                    if (currentItem == null) return;
                                    int[] distances = snapHelperWeather.calculateDistanceToFinalSnap(mLayoutManagerWeather, currentItem);
                                    if (distances[0] != 0 || distances[1] != 0) {
                                        recyclerWeather.smoothScrollBy(distances[0], distances[1]);
                                    }
                                });
                            }
                        }
                    });
                }
            };
            // The first step comes after 4000 ms, then one step every 4000 ms.
            timerObjScrollWeather.schedule(timerTaskObjScrollWeather, MILLISECONDS_PER_PAGE,MILLISECONDS_PER_PAGE);

        }
    }

    /**
     * Empties the shared list in place without notifying the RecyclerView. The caller has to do
     * that.
     */
    public void clear() {
        resortMenuList.clear();
    }

    /**
     * A negative position returns null. A position past the end throws from ArrayList.get.
     */
    public CoorpResortMenuItem getItemAtPosition(int position) {
        if (position >= 0) {
            return resortMenuList.get(position);
        }
        return null;
    }

    /**
     * The type string is compared against the three widget types in order. Any other type is shown
     * as a grid button.
     */
    @Override
    public int getItemViewType(int position) {
        if (resortMenuList.get(position).getType().equals(CoorpResortMenuItem.TYPE_BANNER)) {
            return BANNER_ID;
        } else if (resortMenuList.get(position).getType().equals(CoorpResortMenuItem.TYPE_WIDGET_WEBCAMS)) {
            return WEBCAMS_ID;
        } else if (resortMenuList.get(position).getType().equals(CoorpResortMenuItem.TYPE_WIDGET_RESORT)){
            return RESORT_CONDITIONS_ID;
        }else {
            return BUTTON_ID;
        }
    }

    /**
     * Reads every layout fraction from the HomeLayout singleton. A column count of 0 or less
     * becomes 1 so the cell width division cannot fail.
     */
    private void getCellDimensionValues(){
        columnsNumber = HomeLayout.getInstance(context).getHomeColumnsNumber();
        columnsNumber = (columnsNumber <= 0) ? 1 : columnsNumber;
        cellHeigthAspectRatio = HomeLayout.getInstance(context).getHomeCellHeightAspectRatio();
        iconTopMarginRelation = HomeLayout.getInstance(context).getHomeCellIconTopMarginRelation();
        iconWidthRelation = HomeLayout.getInstance(context).getHomeCellIconWidthRelation();
        iconHeightRelation = HomeLayout.getInstance(context).getHomeCellIconHeightRelation();
        textHeightRelation = HomeLayout.getInstance(context).getHomeCellTextHeightRelation();
        textBottomMarginRelation = HomeLayout.getInstance(context).getHomeCellTextBottomMarginRelation();
        textLateralMarginRelation = HomeLayout.getInstance(context).getHomeCellTextLateralMarginRelation();
        bannerHeightAspectRatio = HomeLayout.getInstance(context).getBannerHeightAspectRatio();
        generalPaddingAspectRatio = HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio();
        cellGeneralPaddingAspectRatio = HomeLayout.getInstance(context).getHomeCellGeneralPaddingAspectRatio();
    }
}
