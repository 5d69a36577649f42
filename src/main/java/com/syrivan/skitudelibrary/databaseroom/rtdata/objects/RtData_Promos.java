/*
 * Holds one row of the promos table, keyed by the string _id, with every other column also a
 * String. Room uses the no-argument constructor and the setters. The Cursor constructor instead
 * copies each known column from the row the cursor currently points at, so the caller must
 * position the cursor first. A column that is absent or NULL leaves its field at its initial
 * value: _id stays non-null and the rest stay null.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the promos table of the realtime data (the resort shops' offers).
 */
@Entity(tableName = "promos")
public class RtData_Promos {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private String _id = "";

    /**
     * Every column name matches its field name, so the same strings serve for the Room mapping and
     * for the cursor lookups below.
     */
    @ColumnInfo(name = "language")
    private String language;

    @ColumnInfo(name = "id_shop")
    private String id_shop;

    @ColumnInfo(name = "titulo")
    private String titulo;

    @ColumnInfo(name = "slogan")
    private String slogan;

    @ColumnInfo(name = "descripcion")
    private String descripcion;

    @ColumnInfo(name = "condiciones")
    private String condiciones;

    /**
     * fechainicio and fechafinal are kept as plain strings; nothing in this class parses or checks
     * them.
     */
    @ColumnInfo(name = "fechainicio")
    private String fechainicio;

    @ColumnInfo(name = "fechafinal")
    private String fechafinal;

    @ColumnInfo(name = "foto")
    private String foto;

    @ColumnInfo(name = "foto2")
    private String foto2;

    @ColumnInfo(name = "url")
    private String url;

    /**
     * precio and precio_descuento are strings too, so any arithmetic on them needs parsing outside
     * this class.
     */
    @ColumnInfo(name = "precio")
    private String precio;

    @ColumnInfo(name = "precio_descuento")
    private String precio_descuento;

    @ColumnInfo(name = "tipo")
    private String tipo;

    @ColumnInfo(name = "status")
    private String status;

    @ColumnInfo(name = "url_coupon")
    private String url_coupon;

    /**
     * Room needs this constructor to create instances before filling them through the setters.
     */
    public RtData_Promos() {}

    /**
     * Lint flags getColumnIndex results that may be -1; the annotation silences that warning
     * because each index is checked before use.
     */
    @SuppressLint("Range")
    public RtData_Promos(Cursor c) {
        // getCount only shows whether rows exist. The cursor is never moved here, so it must
        // already sit on a row before this constructor runs.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("_id");
            // Every column follows the same rule: look it up by name, skip it if the index is -1
            // or the value is NULL, and otherwise copy the string.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                _id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("language");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                language = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_shop");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_shop = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("titulo");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                titulo = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("slogan");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                slogan = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("descripcion");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                descripcion = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("condiciones");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                condiciones = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("fechainicio");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                fechainicio = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("fechafinal");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                fechafinal = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("foto");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                foto = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("foto2");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                foto2 = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("precio");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                precio = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("precio_descuento");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                precio_descuento = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("tipo");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                tipo = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("status");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                status = c.getString(columnIndex);
            }
            // This is the last column read. A field added to the entity needs its own lookup here,
            // or it stays at its initial value when built from a cursor.
            columnIndex = c.getColumnIndex("url_coupon");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_coupon = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String get_id() {
        // The getters return the stored value and the setters store their argument exactly as
        // given, null included, with no checks.
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getId_shop() {
        return id_shop;
    }

    public void setId_shop(String id_shop) {
        this.id_shop = id_shop;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCondiciones() {
        return condiciones;
    }

    public void setCondiciones(String condiciones) {
        this.condiciones = condiciones;
    }

    public String getFechainicio() {
        return fechainicio;
    }

    public void setFechainicio(String fechainicio) {
        this.fechainicio = fechainicio;
    }

    public String getFechafinal() {
        return fechafinal;
    }

    public void setFechafinal(String fechafinal) {
        this.fechafinal = fechafinal;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFoto2() {
        return foto2;
    }

    public void setFoto2(String foto2) {
        this.foto2 = foto2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getPrecio_descuento() {
        return precio_descuento;
    }

    public void setPrecio_descuento(String precio_descuento) {
        this.precio_descuento = precio_descuento;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl_coupon() {
        return url_coupon;
    }

    public void setUrl_coupon(String url_coupon) {
        this.url_coupon = url_coupon;
    }

}
