/*
 * Mutable holder for one phone entry: a display title, the number kept as a string, and a flag
 * telling whether it counts as an SOS number; the constructor sets all three and each setter can
 * replace one.
 */
package com.syrivan.skitudelibrary.sossection;

public class Phone {
    private String title;
    private String number;
    private boolean isSos;

    public Phone (String title, String number, boolean isSos){
        this.title = title;
        this.number = number;
        this.isSos = isSos;
    }

    public void setTitle(String title){
        this.title=title;
    }

    public void setNumber(String number){
        this.number=number;
    }

    public void setIsSos (boolean isSos){
        this.isSos = isSos;
    }

    public String getTitle(){
        return title;
    }
    public String getNumber(){
        return number;
    }

    public boolean getIsSos(){
        return isSos;
    }
}
