/*
 * Holds a sponsor's id, name and one description text per supported language, all filled through
 * setters, and picks the description matching the device language. getDescription is the only
 * logic; the remaining members just read or replace single fields. Every text field starts as an
 * empty string, so an instance where only some languages were set still resolves to a usable
 * description through the default text.
 */
package com.syrivan.skitudelibrary.sponsor;

import android.content.Context;

import com.syrivan.skitudelibrary.apputils.Utils;

public class Sponsor {

    /**
     * Starting every field as "" lets getDescription test for an empty localized text without a
     * null check on instances where that language was never set.
     */
    private String id = "";
    private String name = "";
    private String content_en = "";
    private String content_default = "";
    private String content_es = "";
    private String content_ca = "";
    private String content_fr = "";
    private String content_de = "";
    private String content_it = "";
    private String content_pt = "";
    private String content_sl = "";
    private String content_sv = "";
    private String content_no = "";

    /**
     * Maps the language code returned by Utils.getLang to its own field; a code outside the ten
     * listed cases goes straight to content_default. Example: on a device reporting "fr" with
     * content_fr still "", the switch picks "" and the check below replaces it with
     * content_default.
     */
    public String getDescription(Context context) {
        String result;
        String deviceLanguage = Utils.getLang(context);
        switch (deviceLanguage) {
            case "en":
                result = content_en;
                break;
            case "es":
                result = content_es;
                break;
            case "ca":
                result = content_ca;
                break;
            case "fr":
                result = content_fr;
                break;
            case "de":
                result = content_de;
                break;
            case "it":
                result = content_it;
                break;
            case "pt":
                result = content_pt;
                break;
            case "sl":
                result = content_sl;
                break;
            case "sv":
                result = content_sv;
                break;
            case "no":
                result = content_no;
                break;
            default:
                result = content_default;
        }

        // Empty localized text falls back to the default text; the result is still empty when
        // content_default is empty too.
        if (result.isEmpty()) result = content_default;
        return result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getContent_default() {
        return content_default;
    }

    public void setContent_default(String content_default) {
        this.content_default = content_default;
    }

    public String getContent_es() {
        return content_es;
    }

    public void setContent_es(String content_es) {
        this.content_es = content_es;
    }

    public String getContent_ca() {
        return content_ca;
    }

    public void setContent_ca(String content_ca) {
        this.content_ca = content_ca;
    }

    public String getContent_fr() {
        return content_fr;
    }

    public void setContent_fr(String content_fr) {
        this.content_fr = content_fr;
    }

    public String getContent_de() {
        return content_de;
    }

    public void setContent_de(String content_de) {
        this.content_de = content_de;
    }

    public String getContent_it() {
        return content_it;
    }

    public void setContent_it(String content_it) {
        this.content_it = content_it;
    }

    public String getContent_pt() {
        return content_pt;
    }

    public void setContent_pt(String content_pt) {
        this.content_pt = content_pt;
    }

    public String getContent_sl() {
        return content_sl;
    }

    public void setContent_sl(String content_sl) {
        this.content_sl = content_sl;
    }

    public String getContent_sv() {
        return content_sv;
    }

    public void setContent_sv(String content_sv) {
        this.content_sv = content_sv;
    }

    public String getContent_no() {
        return content_no;
    }

    public void setContent_no(String content_no) {
        this.content_no = content_no;
    }
}
