package com.evberel.mobileflow_plugin.object;

import android.content.Context;

import com.evberel.mobileflow_plugin.MobileFlowPlugin;
import com.evberel.mobileflow_plugin.R;

/**
 * Custom Notifications
 *
 * These values can be set if you want to change the contents of the notifications.
 * To achieve that, create a new instance of this class with the desired values.
 *
 * Even if you don't want to change all fields you have to set all fields as there is no Builder for this.
 *
 * If drawableResourceIdIcon is not set R.drawable.app_icon_new will be used as default
 *
 */
public class NotificationContents {

    private int drawableResourceIdIcon;
    private String notificationTitleMobileflowReady;
    private String notificationMessageMobileflowReady;
    private String notificationTitleMobileflowNotReady;
    private String notificationMessageMobileflowNotReady;
    private String notificationTitleDirectToGate;
    private String notificationMessageDirectToGate;

    /**
     * Constructs a new NotificationContents object.
     */
    public NotificationContents(){
        // -1 marks "not set"; getDrawableResourceIdIcon then falls back to the bundled icon.
        this.drawableResourceIdIcon = -1;
    }

    /**
     * Constructs a new NotificationContents object and sets the provided fields.
     *
     * @param drawableResourceIdIcon id of the icon in the notifications
     * @param notificationTitleMobileflowReady title of the ready for action notification
     * @param notificationMessageMobileflowReady message of the ready for action notification
     * @param notificationTitleMobileflowNotReady title of the failed to get ready notification
     * @param notificationMessageMobileflowNotReady message of the failed to get ready notification
     */
    public NotificationContents(
        int drawableResourceIdIcon,
        String notificationTitleMobileflowReady,
        String notificationMessageMobileflowReady,
        String notificationTitleMobileflowNotReady,
        String notificationMessageMobileflowNotReady
    ){

        // The direct-to-gate fields stay null here, so their getters fall back to resources or an
        // empty string.
        this.drawableResourceIdIcon = drawableResourceIdIcon;
        this.notificationTitleMobileflowReady = notificationTitleMobileflowReady;
        this.notificationMessageMobileflowReady = notificationMessageMobileflowReady;
        this.notificationTitleMobileflowNotReady = notificationTitleMobileflowNotReady;
        this.notificationMessageMobileflowNotReady = notificationMessageMobileflowNotReady;

    }

    /**
     * Constructs a new NotificationContents object and sets the provided fields.
     *
     * @param drawableResourceIdIcon id of the icon in the notifications
     * @param notificationTitleMobileflowReady title of the ready for action notification
     * @param notificationMessageMobileflowReady message of the ready for action notification
     * @param notificationTitleMobileflowNotReady title of the failed to get ready notification
     * @param notificationMessageMobileflowNotReady message of the failed to get ready notification
     * @param notificationTitleDirectToGate title of the passage direct to access notification
     * @param notificationMessageDirectToGate message of the passage direct to access notification
     */
    @kotlin.Deprecated(message = "Please use the constructor without the DirectToGate parameters")
    public NotificationContents(
            int drawableResourceIdIcon,
            String notificationTitleMobileflowReady,
            String notificationMessageMobileflowReady,
            String notificationTitleMobileflowNotReady,
            String notificationMessageMobileflowNotReady,
            String notificationTitleDirectToGate,
            String notificationMessageDirectToGate
    ){

        this.drawableResourceIdIcon = drawableResourceIdIcon;
        this.notificationTitleMobileflowReady = notificationTitleMobileflowReady;
        this.notificationMessageMobileflowReady = notificationMessageMobileflowReady;
        this.notificationTitleMobileflowNotReady = notificationTitleMobileflowNotReady;
        this.notificationMessageMobileflowNotReady = notificationMessageMobileflowNotReady;
        this.notificationTitleDirectToGate = notificationTitleDirectToGate;
        this.notificationMessageDirectToGate = notificationMessageDirectToGate;

    }


    /**
     * Get the drawable resource identifier of the icon.
     *
     * @return drawable identifier for the icon of the notification
     */
    public int getDrawableResourceIdIcon(){
        // -1 is the sentinel from the no-argument constructor; an explicit -1 passed to another
        // constructor is treated the same way.
        if (drawableResourceIdIcon == -1) {
            return R.drawable.app_icon_new;
        } else {
            return drawableResourceIdIcon;
        }
    }


    /**
     * Get passage direct to gate notification message.
     *
     * @return message
     */
    public String getNotificationMessageDirectToGate(final Context... contexts){
        // Only the first context is used. With no context given and no value set, the result is an
        // empty string, not the resource text.
        if (notificationMessageDirectToGate == null && contexts.length > 0){
            return contexts[0].getResources().getString(R.string.d2g_message);
        }

        // A value set through the constructor wins over the resource default, even an empty
        // string.
        if (notificationMessageDirectToGate != null){
            return this.notificationMessageDirectToGate;
        }

        return "";
    }


    /**
     * Get notification message when "Ready for ACtion" failed
     *
     * @return message
     */
    public String getNotificationMessageMobileflowNotReady(){
        // Unlike the getters that take contexts, this one falls back to the plugin's global
        // context, so it needs that context to be available when the field is null.
        if (notificationMessageMobileflowNotReady != null) {
            return this.notificationMessageMobileflowNotReady;
        } else {
            return MobileFlowPlugin.getContext().getResources().getString(R.string.ready_for_action_failure_message);
        }
    }


    /**
     * Get notification message of the "Ready for Action" notification.
     *
     * @return message
     */
    public String getNotificationMessageMobileflowReady(final Context... contexts){
        // With no context passed and no value set, this returns "" and not the resource text.
        if (notificationMessageMobileflowReady == null && contexts.length > 0){
            return contexts[0].getResources().getString(R.string.ready_for_action_message);
        }

        if (notificationMessageMobileflowReady != null){
            return this.notificationMessageMobileflowReady;
        }

        return "";
    }


    /**
     * Get direct to gate access on title.
     *
     * @return title
     */
    public String getNotificationTitleDirectToGate(final Context... contexts){
        // Same fallback order as the other context-taking getters: set value first, then the
        // resource from the first context, then "".
        if (notificationTitleDirectToGate == null && contexts.length > 0){
            return contexts[0].getResources().getString(R.string.d2g_title);
        }

        if (notificationTitleDirectToGate != null){
            return this.notificationTitleDirectToGate;
        }

        return "";
    }


    /**
     * Get notification title when "Ready for ACtion" failed.
     *
     * @return title
     */
    public String getNotificationTitleMobileflowNotReady(){
        // Falls back through MobileFlowPlugin.getContext(), never through a passed context.
        if (notificationTitleMobileflowNotReady != null) {
            return this.notificationTitleMobileflowNotReady;
        } else {
            return MobileFlowPlugin.getContext().getResources().getString(R.string.ready_for_action_failure_title);
        }
    }


    /**
     * Get notification title of the "Ready for Action" notification.
     *
     * @return title
     */
    public String getNotificationTitleMobileflowReady(final Context... contexts){
        // An empty contexts array skips the resource lookup completely.
        if (notificationTitleMobileflowReady == null && contexts.length > 0){
            return contexts[0].getResources().getString(R.string.ready_for_action_title);
        }

        if (notificationTitleMobileflowReady != null) {
            return this.notificationTitleMobileflowReady;
        }

        return "";
    }

}
