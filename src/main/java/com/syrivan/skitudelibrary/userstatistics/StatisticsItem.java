/*
 * Holds one activity's statistics for one season and statistic type, built from an API response
 * object: the activity type, the resort id and a key-to-value map of its stats. Null resort and
 * season ids become empty strings before the adapter's equals-based filters read them. Stats go
 * into the map in list order, so a repeated key keeps the last value; if reading them throws, the
 * map keeps whatever was added before the failure. getStat returns null for an absent key.
 */
package com.syrivan.skitudelibrary.userstatistics;

import com.melmenex.v4.models.UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInner;
import com.melmenex.v4.models.UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInnerStatsInner;

import java.util.HashMap;
import java.util.List;

public class StatisticsItem {

    /**
     * Statistic type string the adapter starts with; entries are matched on this exact value.
     */
    public static String SKITUDE_STATISTICS = "skitude_statistics";

    private String seasonId;
    private String statisticsType;
    private HashMap<String, String> statsObjectList;
    private String activityType;
    private String resortUID;

    public StatisticsItem(UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInner activitiesObject, String type, String season) {
        statisticsType = type;
        activityType = activitiesObject.getActivityType();
        statsObjectList = new HashMap<>();
        seasonId = season;
        resortUID = activitiesObject.getResortUuid();

        if(resortUID==null) resortUID = "";
        if(seasonId==null) seasonId = "";

        try {
            List<UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInnerStatsInner> list = activitiesObject.getStats();
            for (UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInnerStatsInner stat : list) {
                statsObjectList.put(stat.getKey(), stat.getValue());
            }
        }catch(Exception e){

        }
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public String getResortUID() { return resortUID; }

    public void setResortUID(String resortUID) { this.resortUID = resortUID; }

    public String getSeasonId() { return seasonId; }

    public String getActivityType() {
        return activityType;
    }

    public String getStat (String key) {
        return statsObjectList.get(key);
    }
}
