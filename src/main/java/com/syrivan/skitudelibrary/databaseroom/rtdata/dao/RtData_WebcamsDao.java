/*
 * Room DAO for the Webcams table. Webcams can be listed by zone and type, optionally narrowed to
 * zones whose layer name matches, through the Webcams_zones link table. The DAO also offers
 * insert-or-replace, delete, an update that aborts on conflict, a count and a full clear.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;

import java.util.List;

@Dao
public interface RtData_WebcamsDao {
    @Query("SELECT * FROM Webcams")
    public List<RtData_Webcams> getAllItems();

    /**
     * The expression `(C | (1 << :type) | meteo_map) = C` holds only when the bit 1 << type and
     * every bit of meteo_map are already set in the constant C. A row therefore passes only if it
     * sets no bit outside C. In SQLite a shift of 64 or more gives 0, which leaves only meteo_map
     * tested. Results are sorted by title.
     */
    @Query("SELECT * FROM Webcams WHERE zone = :zone AND (-99255|(1 << :type)|meteo_map)=-99255 " +
            "ORDER by title ASC")
    public List<RtData_Webcams> getItems(String zone, int type);

    /**
     * Adds a filter: only webcams linked through Webcams_zones to a Zones row whose layer_name
     * matches sheet_name. LIKE lets % and _ act as wildcards and ignores ASCII letter case. A
     * webcam linked to several matching zones still appears once, because IN filters rows rather
     * than joining them.
     */
    @Query("SELECT * FROM Webcams WHERE zone = :zone AND (-99255|(1 << :type)|meteo_map)=-99255 " +
            "AND _id IN (SELECT _id_twebcam FROM Webcams_zones WHERE _id_tzone IN" +
            "(SELECT _id FROM Zones WHERE layer_name LIKE :sheet_name)) ORDER BY title ASC")
    public List<RtData_Webcams> getItemsWithTypesString(String zone,
                                                        int type, String sheet_name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<RtData_Webcams> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(RtData_Webcams item);

    @Delete
    public void delete(RtData_Webcams... item);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(RtData_Webcams item);

    @Query("SELECT COUNT(*) FROM Webcams")
    public int getNumItems();

    @Query("DELETE FROM Webcams")
    public void empty();

}
