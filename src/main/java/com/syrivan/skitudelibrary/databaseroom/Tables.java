package com.syrivan.skitudelibrary.databaseroom;

/**
 * Table names used by the Room DAOs and queries. Queries written with literal names (for example
 * "message_areas") must be kept in step with these constants by hand.
 */
public class Tables {
    /**
     * SKITUDE RECORDS
     */
    // ESTA ES LA TABLA QUE CONTIENE LAS NOTIFICACIONES DE POIS
    public static final String TABLE_POIS = "notificationPois";

    /**
     * SKITUDE TRACKING
     */
    public static final String TABLE_TRACKING_TRACKS = "tracks";
    /**
     * Subtracks and points belong to the tracking group together with TABLE_TRACKING_TRACKS.
     * Renaming one of them means updating every query that joins them.
     */
    public static final String TABLE_TRACKING_SUBTRACKS = "subtracks";
    /**
     * The name "points" is generic. Check the other groups' constants before reusing it for a new
     * table.
     */
    public static final String TABLE_TRACKING_POINTS = "points";

    /**
     * SKITUDE FAVORITE RESORTS
     */
    public static final String TABLE_FAVRESORTS_FAVORITES = "favorites";

    /**
     * SKITUDE GIMCANES
     */
    public static final String TABLE_GIMCANES_GIMCANES = "challenge_gimcanes";
    /**
     * TABLE_APPDATA_FITES holds this same string, "challenge_gimcana_fites". Renaming one constant
     * does not rename the other.
     */
    public static final String TABLE_GIMCANES_FITES = "challenge_gimcana_fites";

    /**
     * SKITUDE GEOPHOTOS
     */
    public static final String TABLE_GEOPHOTOS_GEOPHOTOS = "geophotos";

    /**
     * SKITUDE STRINGS
     */
    // ESTA ES LA TABLA DE SKITUDE STRINGS
    public static final String TABLE_STRINGS_STRINGS = "skitude_strings";
    // ESTA TABLA ES EXCLUSIVA PARA LOS METADATOS DE LOS STRINGS
    public static final String TABLE_STRINGS_METADATA = "strings_Metadata";

    /**
     * POIS
     */
    // ESTA ES LA TABLA QUE CONTIENE LOS POIS
    public static final String TABLE_POISDYN_POI = "POI";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS ATRIBUTOS...
    public static final String TABLE_POISDYN_ATTRIBUTES = "Attributes";
    // ESTA ES LA TABLA PARA ACTIVAR O NO POIS...
    public static final String TABLE_POISDYN_POIACTIV = "POI_activation";
    // ESTA ES LA TABLA PARA LA INFORMACIÓN DE LAS CAPAS...
	public static final String TABLE_POISDYN_LAYERS = "Layers";
	// ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LAS PISTAS DE ESQUI...
    public static final String TABLE_POISDYN_PISTE = "Piste";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LAS ÁREAS...
    public static final String TABLE_POISDYN_AREA = "Area";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS NODOS DE CADA ÁREA...
    public static final String TABLE_POISDYN_AREANODE = "AreaNode";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LAS RUTAS...
    public static final String TABLE_POISDYN_ROUTE = "Route";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS NODOS DE LAS RUTAS...
    public static final String TABLE_POISDYN_ROUTENODE = "RouteNode";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LA DESCRIPCIÓN DE LAS RUTAS...
    public static final String TABLE_POISDYN_ROUTEDESC = "RouteDescription";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS DETALLES DE LAS RUTAS...
    public static final String TABLE_POISDYN_ROUTEDETAIL = "RouteDetail";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS REMONTES...
    public static final String TABLE_POISDYN_AERIALWAY = "AerialWay";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS NODOS DE LOS REMONTES...
    public static final String TABLE_POISDYN_AERWAYNOD = "AerialWayNode";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS ENLACES...
    public static final String TABLE_POISDYN_LINK = "Link";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS NODOS DE LOS ENLACES...
    public static final String TABLE_POISDYN_LINKNODE = "LinkNode";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS VERTEX...
    public static final String TABLE_POISDYN_VERTEX = "Vertex";
    // ESTA ES LA TABLA QUE CONTIENE INFORMACIÓN REFERENTE A LOS EDGE...
    public static final String TABLE_POISDYN_EDGE = "Edge";
    // ESTA TABLA CONTIENE LA INFORMACIÓN PARA HACER CLUSTERING CON LOS POIS
    public static final String TABLE_POISDYN_CLUSTERING = "clustering";
    // ESTA TABLA CONTIENE LOS METADATOS DEL RESORT
    public static final String TABLE_POISDYN_RESORTMETA = "resort_metadata";
    // ESTA ES LA TABLA DE METADATOS DE LA BASE DE DATOS DINÁMICA...
    public static final String TABLE_POISDYN_METADATA = "PoisDynamic_metadata";
    /**
     * RTDATA
     */
    // ESTA ES LA TABLA QUE CONTIENE LOS URLS DE RTDATA
    public static final String TABLE_RTDATA_URLS = "RtData_urls";
    // ESTA TABLA CONTIENE LOS DATOS REFERENTES A LA TABLA SNOW REPORT
    public static final String TABLE_RTDATA_SNOWREPORT = "SnowReport";
    // ESTA TABLA CONTIENE LOS DATOS REFERENTES A LA TABLA SNOW REPORT DYNAMIC POIs
    public static final String TABLE_RTDATA_SNOWREPORTDYN = "SnowReportDyn";
    // ESTA TABLA CONTIENE LOS DATOS REFERENTES A LA TABLA SUMMER REPORT DYNAMIC POIs
    public static final String TABLE_RTDATA_SUMMERREPDYN = "SummerReportDyn";
    // ESTA TABLA ES PARA CONTENER LOS METADATOS DE RT DATA
    public static final String TABLE_RTDATA_METADATA = "RtData_Metadata";
    // ESTA TABLA CONTIENE LOS RESORT SLOPES...
    public static final String TABLE_RTDATA_RESORTSLOPES = "ResortSlopes";
    // ESTA TABLA ES PARA CONTENER LOS METADATOS DE LA TABLA RESORT SLOPES
    public static final String TABLE_RTDATA_RESSLOPESMETA = "ResortSlopesMetadata";
    // ESTA TABLA CONTIENE LOS NOSQL...
    public static final String TABLE_RTDATA_NOSQL = "nosql";
    // ESTA TABLA CONTIENE LOS GENERALES...
    public static final String TABLE_RTDATA_GENERAL = "general";
	// ESTA TABLA CONTIENE LOS SHOPS...
    public static final String TABLE_RTDATA_SHOPS = "shops";
	// ESTA TABLA CONTIENE LOS NPY WEATHER
	public static final String TABLE_RTDATA_NPYWEATHER = "npy_weather";
    // ESTA TABLA CONTIENE LOS PIC DU MIDI WEATHER
    public static final String TABLE_RTDATA_PICDUMIDIW = "pic_du_midi_weather";
    // ESTA TABLA CONTIENE LOS WEBCAMS
    public static final String TABLE_RTDATA_WEBCAMS = "webcams";
    // ESTA TABLA CONTIENE LAS PÁGINAS...
    public static final String TABLE_RTDATA_PAGES = "pages";
    // ESTA TABLA CONTIENE LOS PLANOS DE PISTAS...
    public static final String TABLE_RTDATA_SLOPEPLANS = "slope_plans";
    // ESTA TABLA CONTIENE LOS DATOS DE LA ZONA NIEVE...
    public static final String TABLE_RTDATA_SNOWZONE = "snow_zone";
	// ESTA TABLA CONTIENE LOS MISS METEO
	public static final String TABLE_RTDATA_MISSMETEO = "miss_meteo";
    // ESTA TABLA CONTIENE LOS WIDGETS TIPO RESORT_CONDITIONS
    public static final String TABLE_RTDATA_WIDGET_RESORT_CONDITIONS = "widget_resort_conditions";
    // ESTA TABLA CONTIENE LOS RESOURCES DE LOS RESORTS...
    public static final String TABLE_RTDATA_RESORTRESOURC = "resort_resources";
    // ESTA TABLA CONTIENE LOS PROMOS...
    public static final String TABLE_RTDATA_PROMOS = "promos";
    // ESTA TABLA CONTIENE LOS VIDEOS...
    public static final String TABLE_RTDATA_VIDEOS = "videos";
    // ESTA TABLA CONTIENE LOS TAKE ME THERE...
    public static final String TABLE_RTDATA_RESORTS_TAKEMETHERE = "ResortsTakeMeThere";
    /**
     * This table sits beside TABLE_RTDATA_RESORTS_TAKEMETHERE. Its name differs only by the
     * "Langs" suffix.
     */
    public static final String TABLE_RTDATA_RESORTS_TAKEMETHERELANGS = "ResortsTakeMeThereLangs";


	/**
     * APPDATA
     */
    // ESTA TABLA CONTIENE LAS VERSIONES...
    public static final String TABLE_APPDATA_VERSIONS = "versions";
	// ESTA TABLA CONTIENE LAS STYLES...
    public static final String TABLE_APPDATA_STYLES = "styles";
    // ESTA TABLA CONTIENE LAS STYLES DE DESARROLLO...
    public static final String TABLE_APPDATA_STYLESDEV = "styles_dev";
    // ESTA TABLA CONTIENE LAS URLS...
    public static final String TABLE_APPDATA_URLS = "urls";
    // ESTA TABLA CONTIENE LOS FLAGS...
    public static final String TABLE_APPDATA_FLAGS = "app_flags";
    // ESTA TABLA CONTIENE LOS NAVEGADORES...
    public static final String TABLE_APPDATA_NAVIGATORS = "navigators";
    // ESTA TABLA CONTIENE LAS HOMES...
    public static final String TABLE_APPDATA_HOMES = "homes";
    // ESTA TABLA CONTIENE LAS HOMELAYOUTS...
    public static final String TABLE_APPDATA_HOMELAYOUTS = "home_layouts";
    // ESTA TABLA CONTIENE LAS HOMEITEMS...
    public static final String TABLE_APPDATA_HOMEITEMS = "home_items";
    // ESTA TABLA CONTIENE LAS HOMERESORTS...
    public static final String TABLE_APPDATA_HOMERESORTS = "home_resorts";
    // ESTA TABLA CONTIENE LAS TABS...
    public static final String TABLE_APPDATA_TABS = "tabs";
    // ESTA TABLA CONTIENE LAS TAB_ITEMS...
    public static final String TABLE_APPDATA_TABITEMS = "tab_items";
    // ESTA TABLA CONTIENE LAS JOINS HOME LAYOUTS VERSIONS...
    public static final String TABLE_APPDATA_JOIN_HOMELAYOUTS_VERSIONS = "join_AppData_HomeLayouts_AppData_Versions";
    // ESTA TABLA CONTIENE LAS JOINS STYLES VERSIONS...
    public static final String TABLE_APPDATA_JOIN_STYLES_VERSIONS = "join_AppData_Styles_AppData_Versions";
	// ESTA TABLA CONTIENE LOS ACTIVAPOIS
    public static final String TABLE_APPDATA_ACTIVPOIS = "app_activation_pois";
	// ESTA TABLA CONTIENE LOS CONTACTPHONES
    public static final String TABLE_APPDATA_PHONES = "contact_phones";
	// ESTA TABLA CONTIENE LAS PAGES
    public static final String TABLE_APPDATA_PAGES = "pages";
	// ESTA TABLA CONTIENE LOS PAGESACTBAR
    public static final String TABLE_APPDATA_PAGESACTBAR = "pages_actionbar";
	// ESTA TABLA CONTIENE LOS RESORTSSET
    public static final String TABLE_APPDATA_RESORTSSET = "resortsset";
	// ESTA TABLA CONTIENE LOS RESORTS CONDITIONS SUMMARY
    public static final String TABLE_APPDATA_RESCONDSUM = "resort_conditions_summary";
	// ESTA TABLA CONTIENE LAS RELACIONES DE LAS TABLAS RESORTSSET Y RESORT
    public static final String TABLE_APPDATA_RESSETRES = "resortsset_resort";
	// ESTA TABLA CONTIENE LOS ITEMS
    public static final String TABLE_APPDATA_ITEMS = "items";
	// ESTA TABLA CONTIENE LOS COUNTRIES
    public static final String TABLE_APPDATA_COUNTRIES = "countries";
	// ESTA TABLA CONTIENE LOS BANNERS
    public static final String TABLE_APPDATA_BANNERS = "banners";
	// ESTA TABLA CONTIENE LOS TRACKTYPES
    public static final String TABLE_APPDATA_TRACKTYPES = "track_types";
	// ESTA TABLA CONTIENE LOS METADATOS DE APP DATA
    public static final String TABLE_APPDATA_METADATA = "appdata_metadata";
	// ESTA TABLA CONTIENE LAS JOIN RESOURCES VERSIONS
    public static final String TABLE_APPDATA_JOIN_RESOURCES_VERSIONS = "join_AppData_Resources_AppData_Versions";
	// ESTA TABLA CONTIENE LOS RESOURCES
    public static final String TABLE_APPDATA_RESOURCES = "Resources";
    // ESTA TABLA CONTIENE LAS CONFIGURACIONES DE LAS GIMCANAS...
    public static final String TABLE_APPDATA_GIM_CONF = "challenge_gimcana_configurations";
    // ESTA TABLA CONTIENE LAS FITES DE LAS GIMCANAS...
    public static final String TABLE_APPDATA_FITES = "challenge_gimcana_fites";
    // ESTA TABLA CONTIENE LOS IDIOMAS DE LAS GIMCANAS...
    public static final String TABLE_APPDATA_GIM_LANGS = "challenge_gimcana_langs";
    // ESTA TABLA CONTIENE LAS FITES LANGS
    public static final String TABLE_APPDATA_FITESLANG = "challenge_gimcana_fites_langs";
    // ESTA TABLA CONTIENE LOS SPONSOR...
    public static final String TABLE_APPDATA_SPONSOR = "sponsors";
	// ESTA TABLA CONTIENE LAS AUTHORIZED DOMAINS
    public static final String TABLE_APPDATA_AUTHORIZEDDOMAINS = "authorized_domains";
	// ESTA TABLA CONTIENE LOS RESORTS DATA
    public static final String TABLE_APPDATA_RESORTSDATA = "Resorts_data";
	// ESTA TABLA CONTIENE LOS MESSAGE AREAS
    public static final String TABLE_APPDATA_MESSAGEAREAS = "message_areas";
	// ESTA TABLA CONTIENE LOS MESSAGE AREAS NODES
    public static final String TABLE_APPDATA_MSGAREASNODE = "message_areas_node";
    // ESTA TABLA CONTIENE LOS CHALLENGES
    public static final String TABLE_APPDATA_CHALLENGES = "skitude_challenges";
	// ESTA TABLA CONTIENE LOS SCREENNAMES
    public static final String TABLE_APPDATA_SCREENNAMES = "screennames";
}
