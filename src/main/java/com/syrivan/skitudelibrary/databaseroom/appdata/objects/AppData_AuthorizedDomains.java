/*
 * Holds one authorized domain entry with an int id, a domain and a login_method, filled empty,
 * from the current Cursor row, or from a Parcel.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_AuthorizedDomains implements Parcelable {
    //DATA_MEMBERS
    private int id;                             //ID 												Number
    private String domain;                      //DOMAIN 										TEXT
    private String login_method;                //LOGIN_METHOD										TEXT


    //CONSTRUCTORS
    public AppData_AuthorizedDomains(){

    }
    /**
     * Reads the row the cursor is on without moving it; a null or empty cursor leaves id at 0 and
     * both strings null, and absent columns are skipped.
     */
    public AppData_AuthorizedDomains(Cursor cursor){
        if( (cursor != null) && (cursor.getCount()>0) ){
            int idx=0;
            //ID ---------------------------------------
            idx = cursor.getColumnIndex("id");
            if(idx>-1){
                this.id = cursor.getInt(idx);
            }

            //DOMAIN -------------------------------
            idx = cursor.getColumnIndex("domain");
            if(idx>-1){
                this.domain = cursor.getString(idx);
            }

            //LOGIN METHOD -------------------------------
            idx = cursor.getColumnIndex("login_method");
            if(idx>-1){
                this.login_method = cursor.getString(idx);
            }

        }
    }

    /**
     * Builds instances through the protected Parcel constructor further down; its position in the
     * class does not affect this.
     */
    public static final Creator<AppData_AuthorizedDomains> CREATOR = new Creator<AppData_AuthorizedDomains>() {
        @Override
        public AppData_AuthorizedDomains createFromParcel(Parcel in) {
            return new AppData_AuthorizedDomains(in);
        }

        @Override
        public AppData_AuthorizedDomains[] newArray(int size) {
            return new AppData_AuthorizedDomains[size];
        }
    };


    //GETTERS AND SETTERS

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin_method() {
        return login_method;
    }

    public void setLogin_method(String login_method) {
        this.login_method = login_method;
    }

    /**
     * Reads id, domain and login_method in the same order writeToParcel writes them; both methods
     * must change together.
     */
    protected AppData_AuthorizedDomains(Parcel in) {
        id = in.readInt();
        domain = in.readString();
        login_method = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(domain);
        dest.writeString(login_method);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
