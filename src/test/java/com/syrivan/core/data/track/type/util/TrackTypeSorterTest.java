/*
 * Checks that sortTrackTypeCategories returns the four category keys in one fixed order for each
 * value of its flag.
 */
package com.syrivan.core.data.track.type.util;

import static org.junit.Assert.assertEquals;

import com.syrivan.core.domain.model.track.type.TrackType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackTypeSorterTest {

    @Test
    public void ordersTrackTypeCategoriesBySeason() {
        HashMap<String, ArrayList<TrackType>> categories = new HashMap<>();
        for (String key : new String[]{"O", "E", "H", "P"}) categories.put(key, new ArrayList<>());
        TrackTypeSorter sorter = new TrackTypeSorter();

        // The key order of the returned map is the result being checked, so that map must keep its
        // insertion order.
        assertEquals(List.of("P", "H", "E", "O"), new ArrayList<>(sorter.sortTrackTypeCategories(categories, true).keySet()));
        assertEquals(List.of("E", "P", "H", "O"), new ArrayList<>(sorter.sortTrackTypeCategories(categories, false).keySet()));
        // Sorting leaves the input map with all four keys.
        assertEquals(4, categories.size());
    }
}
