/*
 * Holds one entry of a resort app menu, with fields under @Expose/@SerializedName mapped to JSON
 * keys for Gson and the rest kept as local display and selection state. Items sort by index, which
 * starts at 500, through either natural ordering or the INDEX comparator; both give the same
 * ascending order. The two Context constructors turn an icon name into an image: a file path from
 * DynamicResources when that file exists, otherwise a drawable resource id looked up by name.
 * getTitle prefers a per-language JSON title and falls back to titleString, while equals matches
 * items by hash or by flag, title and icon.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;
import android.graphics.Bitmap;

import com.syrivan.skitudelibrary.apputils.DynamicResources;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class CoorpResortMenuItem implements Comparable<CoorpResortMenuItem>{

    /**
     * Boxed so Gson can fill it, but both comparisons unbox it through compareTo, so it must be
     * non-null before any sort.
     */
    @Expose
    @SerializedName("index")
    private Integer index = 500;

    /**
     * Same order as compareTo, lowest index first: items with index 3 and 500 sort as 3, then 500.
     */
    public enum ResortMenuItemSort implements Comparator<CoorpResortMenuItem> {
        INDEX {
            public int compare(CoorpResortMenuItem r1, CoorpResortMenuItem r2){
                return r1.index.compareTo(r2.index);
            }
        },
    }


    @Override
    public int compareTo(CoorpResortMenuItem geo2) {
        // Only index is compared, so two items that are not equal can still compare as 0;
        // Collections.sort keeps such ties in their input order.
        return index.compareTo(geo2.index);
    }


    /**
     * Not annotated, so it is not mapped to a JSON key; it starts at 100 until setRow is called.
     */
    private int row = 100;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    private String section = "";

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * Type names used by this class; the type field starts as TYPE_BUTTON, and any other string
     * can still be set through setType or JSON.
     */
    public static String TYPE_BANNER = "BANNER";

    public static String TYPE_BUTTON = "BUTTON";

    public static String TYPE_ADD_BUTTON = "ADD_BUTTON";

    public static String TYPE_WIDGET_WEBCAMS = "WIDGET_WEBCAMS";

    public static String TYPE_WIDGET_RESORT = "WIDGET_RESORT";

    @Expose
    @SerializedName("type")
    private String type = TYPE_BUTTON;

    @Expose
    @SerializedName("idInt")
    private int idInt;

    @Expose
    @SerializedName("highlighted")
    private int highlighted = 0;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("textcolor")
    private String textcolor;

    @Expose
    @SerializedName("icon_big")
    private String iconBig;

    @Expose
    @SerializedName("flag")
    private String flag = "";

    @Expose
    @SerializedName("icon")
    private String icon = "";

    @Expose
    @SerializedName("submenu")
    private Boolean submenu = false;

    /**
     * Selection flags for the add and delete flows have no JSON mapping and start false.
     */
    private boolean selectedAdd;

    private boolean selectedAddOk;

    @Expose
    @SerializedName("idMenu")
    private String idMenu = "";

    @Expose
    @SerializedName("config")
    private String config = "";

    @Expose
    @SerializedName("idResort")
    private String idResort = "";

    @Expose
    @SerializedName("validate")
    private Boolean validate = false;

    @Expose
    @SerializedName("newItem")
    private Boolean newItem = false;

    /**
     * Local marker only; nothing in this class reads it apart from isEmptyItem.
     */
    private boolean emptyItem = false;

    private boolean selected = false;

    @Expose
    @SerializedName("titleString")
    private String titleString = "";

    /**
     * Language-keyed titles read by getTitle; once set, titleString is no longer used for titles.
     */
    private JSONObject title = null;

    /**
     * Stays 0 when no drawable was found or when a static image file was used instead.
     */
    private int imageResource; // drawable resource id

    /**
     * Empty unless a Context constructor found an existing image file or setStaticImagePath is
     * called.
     */
    private String staticImagePath = "";

    private Bitmap bitmapImage = null;

    private File imageFile = null;

    private File imgFileNoLang = null;

    /**
     * Kept apart from the JSON field submenu: HasSubmenu reads this one, isSubmenu reads the
     * other.
     */
    private boolean hasSubmenu;

    private ArrayList<CoorpResortMenuItem> subMenu;

    private String id;

    private String hash;

    /**
     * Constructors that take no index leave it at the default 500.
     */
    public CoorpResortMenuItem(String titleString) {
        this.titleString = titleString;
    }

    public CoorpResortMenuItem(String flag, String icon, String titleString, int index) {
        this.flag = flag;
        this.icon = icon;
        this.titleString = titleString;
        this.index = index;
    }

    public CoorpResortMenuItem(String flag, int imageResource, String titleString) {
        this.flag = flag;
        this.imageResource = imageResource;
        this.titleString = titleString;
    }

    public CoorpResortMenuItem(int idInt, String iconName, String titleString, int index, Context context) {
        this.idInt = idInt;
        this.titleString = titleString;
        this.icon = iconName;

        // An existing file takes priority, so when one is found imageResource stays 0 and callers
        // have to check staticImagePath first.
        DynamicResources dr = new DynamicResources(context);
        File staticImage = dr.getImage(iconName);
        if(staticImage != null && staticImage.exists()) {
            this.staticImagePath = staticImage.getAbsolutePath();
        } else {
            // getIdentifier returns 0 when no drawable has that name, so a missing icon leaves
            // imageResource at 0.
            this.imageResource = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        }

        // A negative index keeps the default: -1 leaves 500, while 0 is accepted and sorts the
        // item first.
        if (index > -1)
            this.index = index;
    }

    public CoorpResortMenuItem(String flag, int imageResource, String titleString, int index) {
        this.flag = flag;
        this.imageResource = imageResource;
        this.titleString = titleString;
        this.index = index;
    }

    public CoorpResortMenuItem(String flag, String icon, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu, int index) {
        this.flag = flag;
        this.icon = icon;
        this.titleString = titleString;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
        this.index = index;
    }

    public CoorpResortMenuItem(int idInt, int imageResource, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu) {
        this.idInt = idInt;
        this.imageResource = imageResource;
        this.titleString = titleString;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
    }

    public CoorpResortMenuItem(int idInt, int imageResource, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu, int index) {
        this.idInt = idInt;
        this.imageResource = imageResource;
        this.titleString = titleString;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
        this.index = index;
    }

    /**
     * Same icon lookup and index handling as the other Context constructor.
     */
    public CoorpResortMenuItem(int idInt, String iconName, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu, int index, Context context) {
        this.idInt = idInt;
        this.titleString = titleString;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
        this.icon = iconName;

        DynamicResources dr = new DynamicResources(context);
        File staticImage = dr.getImage(iconName);
        if(staticImage != null && staticImage.exists()) {
            this.staticImagePath = staticImage.getAbsolutePath();
        } else {
            this.imageResource = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        }

        if (index > -1)
            this.index = index;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so items built from JSON keep the field
     * defaults, such as index 500 and type BUTTON, for keys that are absent.
     */
    public CoorpResortMenuItem() {

    }

    /**
     * With title {"es":"Pistas","en":"Slopes"}, lang "es" gives "Pistas" and lang "fr" gives
     * "Slopes". If neither lang nor "en" is present, getString throws, the exception is caught,
     * and the result is "".
     */
    public String getTitle(String lang) {
        String retVal = "";
        try {
            if (title != null) {

                if (title.has(lang))
                    retVal = title.getString(lang);
                else
                    retVal = title.getString("en");
            } else {
                // Reached only when setTitle was never given a non-null object.
                retVal = titleString;
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return retVal;
    }


    /**
     * Alias for getIndex, so it reads the same sort key.
     */
    public int getInternalOrdering() {
        return index;
    }

    /**
     * Despite the parameter name, this writes index and leaves the idInt field unchanged.
     */
    public void setInternalOrdering(int idInt) {
        this.setIndex(idInt);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true; //igualdad referencia
        if (o == null || getClass() != o.getClass()) return false; //vemos si es la misma clase

        CoorpResortMenuItem castObj = (CoorpResortMenuItem) o;

        // Iguales si coincide el hash o, si no, flag, título e icono; un campo nulo da false
        try {
            // A null hash on this side skips to the flag/title/icon fallback; a null hash only on
            // the other side just fails this check.
            if (hash != null && hash.equals(castObj.hash)) return true;

            // A null field on the other item just makes its equals call return false; a null field
            // on this item throws inside the try.
            if (flag.equals(castObj.flag) && titleString.equals(castObj.titleString) && icon.equals(castObj.icon))
                return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * True only when set by a submenu constructor or setHasSubmenu; JSON never fills it.
     */
    public boolean HasSubmenu() {
        return hasSubmenu;
    }

    public Bitmap getBitmapImage() {
        return bitmapImage;
    }

    public String getColor() {
        return color;
    }

    public String getConfig() {
        return config;
    }

    public String getFlag() {
        return flag;
    }

    public String getHash() {
        return hash;
    }

    public int getHighlighted() {
        return highlighted;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconBig() {
        return iconBig;
    }

    public String getId() {
        return id;
    }

    public int getIdInt() {
        return idInt;
    }

    public String getIdMenu() {
        return idMenu;
    }

    public String getIdResort() {
        return idResort;
    }

    public File getImageFile() {
        return imageFile;
    }

    public int getImageResource() {
        return imageResource;
    }

    public File getImgFileNoLang() {
        return imgFileNoLang;
    }

    /**
     * Backed by the serialized screen_name field declared near the end of the class.
     */
    public String getScreen_name() {
        return screen_name;
    }

    public String getStaticImagePath() {
        return staticImagePath;
    }

    public ArrayList<CoorpResortMenuItem> getSubMenu() {
        return subMenu;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public String getTitleString() {
        return titleString;
    }

    public String getType() {
        return type;
    }

    public Boolean getValidate() {
        return validate;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEmptyItem() {
        return emptyItem;
    }

    public Boolean isNewItem() {
        return newItem;
    }

    public boolean isSelectedAdd() {
        return selectedAdd;
    }

    public boolean isSelectedAddOk() {
        return selectedAddOk;
    }

    /**
     * Reads the field named selected, which has no JSON mapping.
     */
    public boolean isSelectedDelete() {
        return selected;
    }

    /**
     * Returns the JSON-mapped flag, which starts false and is unrelated to HasSubmenu.
     */
    public Boolean isSubmenu() {
        return submenu;
    }

    public void setBitmapImage(Bitmap bitmapImage) {
        this.bitmapImage = bitmapImage;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setEmptyItem(boolean emptyItem) {
        this.emptyItem = emptyItem;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHasSubmenu(boolean hasSubmenu) {
        this.hasSubmenu = hasSubmenu;
    }

    /**
     * Setting a hash lets equals match items with different flag, title or icon.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHighlighted(int highlighted) {
        this.highlighted = highlighted;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdInt(int idInt) {
        this.idInt = idInt;
    }

    public void setIdMenu(String idMenu) {
        this.idMenu = idMenu;
    }

    public void setIdResort(String idResort) {
        this.idResort = idResort;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setImgFileNoLang(File imgFileNoLang) {
        this.imgFileNoLang = imgFileNoLang;
    }

    public void setNewItem(Boolean newItem) {
        this.newItem = newItem;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setSelectedAdd(boolean selectedAdd) {
        this.selectedAdd = selectedAdd;
    }

    public void setSelectedAddOk(boolean selectedAddOk) {
        this.selectedAddOk = selectedAddOk;
    }

    public void setSelectedDelete(boolean selected) {
        this.selected = selected;
    }

    public void setStaticImagePath(String staticImagePath) {
        this.staticImagePath = staticImagePath;
    }

    public void setSubMenu(ArrayList<CoorpResortMenuItem> subMenu) {
        this.subMenu = subMenu;
    }

    public void setSubmenu(Boolean submenu) {
        this.submenu = submenu;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    /**
     * Passing null brings back the titleString fallback in getTitle.
     */
    public void setTitle(JSONObject title) {
        this.title = title;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidate(Boolean validate) {
        this.validate = validate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Mapped to the JSON key screen_name and left null when the key is absent.
     */
    @Expose
    @SerializedName("screen_name")
    private String screen_name;

    /**
     * A hidden item is left out of the home menu; the menu builder decides it from flags and
     * per-item rules.
     */
    private boolean hide = false;

    /**
     * Starts false; nothing in this class reads it, so only code that calls this getter applies
     * it.
     */
    public boolean getHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
