package com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor;

import com.melmenex.models.TrackResponseAllOfObjectBounds;
import com.melmenex.models.TrackResponseAllOfObjectSummary;
import com.melmenex.v4.models.StatisticField;

import java.util.List;

/**
 * One run (tram) of a track: its type ("lift" or a descent), its encoded path with the speed at
 * each point, its bounds, its number among the track's runs and its summaries.
 */
public class TramItem {

    private String type;
    private String path;
    private String[] speeds;
    private TrackResponseAllOfObjectSummary[] summary;
    private TrackResponseAllOfObjectBounds bounds;
    /**
     * The run's number within the track, used to pick its data out of the track's subsegments.
     */
    private int numberOfRun;
    private List<StatisticField> distanceSummary;

    /**
     * The arrays and the list are stored as given, not copied, so later changes by the caller show
     * through the getters.
     */
    public TramItem(String type, String path, String[] speeds, TrackResponseAllOfObjectSummary[] summary,
                    TrackResponseAllOfObjectBounds bounds, int numberOfRun, List<StatisticField> distanceSummary) {
        this.type = type;
        this.path = path;
        this.speeds = speeds;
        this.summary = summary;
        this.bounds = bounds;
        this.numberOfRun = numberOfRun;
        this.distanceSummary = distanceSummary;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String[] getSpeeds() {
        return speeds;
    }

    public TrackResponseAllOfObjectSummary[] getSummary() {
        return summary;
    }

    public TrackResponseAllOfObjectBounds getBounds() {
        return bounds;
    }

    public int getNumberOfRun() {
        return numberOfRun;
    }

    public List<StatisticField> getDistanceSummary() {
        return distanceSummary;
    }
}
