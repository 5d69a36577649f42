/*
 * Declares storage for POI notification records: writes on one or many records, a full wipe, a
 * full read, a count, and lookups of a single record either by POI id or by resort together with
 * message group.
 */
package com.syrivan.skitudelibrary.databaseroom.poisnotification.dao;

import com.syrivan.skitudelibrary.databaseroom.poisnotification.objects.Pois_Notification;

import java.util.List;

public interface Pois_NotificationDao {
    void insert(List<Pois_Notification> pois);
    void insert(Pois_Notification pois);
    void delete(Pois_Notification... pois_notifications);
    void update(Pois_Notification pois);
    void empty();

    /**
     * Get all Pois Notifications.
     *
     * @return all notificationPois.
     */
    List<Pois_Notification> getAllItems();

    Pois_Notification getPois_Notification(int idPois);

    int getNumItems();

    Pois_Notification getNotification(String idResort, String group_disable);
}
