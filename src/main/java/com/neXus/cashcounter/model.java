/*
 * Holds one row of tb_moneycounter in memory, with one field per column. The ten count columns and
 * moneytotal are ints, and the ten n-prefixed columns are Strings, matching the column types
 * DBHelper creates. Neither constructor sets date, so a reader such as getalldata has to call
 * setDate after construction. The fields are package-private, so code in this package can read or
 * change them directly as well as through the getters and setters, none of which validate
 * anything.
 */
package com.neXus.cashcounter;

public class model {

    /**
     * Holds the database row id. It stays 0 when the id-less constructor is used, since rows
     * created with AUTOINCREMENT get ids starting at 1.
     */
    int id;
    String name;
    int behajar;
    int panso;
    int baso;
    int so;
    int pachas;
    int vis;
    int das;
    int pach;
    int be;
    int ek;
    /**
     * Held as an int, while insertdata accepts the total as a String and the column stores it as
     * an INTEGER.
     */
    int moneytotal;
    String n2000;
    String n500;
    String n200;
    String n100;
    String n50;
    String n20;
    String n10;
    String n5;
    String n2;
    String n1;
    /**
     * Remains null until setDate is called, and stays null for rows read from version 1 tables.
     */
    String date;


    /**
     * The argument order is id, name, the ten counts, the ten n-prefixed Strings, and moneytotal
     * last. This is the order getalldata passes cursor columns 0 to 22, so reordering parameters
     * means changing that call as well.
     */
    public model(int id, String name, int behajar, int panso, int baso, int so, int pachas, int vis, int das, int pach, int be, int ek, String n2000, String n500, String n200, String n100, String n50, String n20, String n10, String n5, String n2, String n1, int moneytotal
    ) {
        this.id = id;
        this.name = name;
        this.behajar = behajar;
        this.panso = panso;
        this.baso = baso;
        this.so = so;
        this.pachas = pachas;
        this.vis = vis;
        this.das = das;
        this.pach = pach;
        this.be = be;
        this.ek = ek;


        this.n2000 = n2000;
        this.n500 = n500;
        this.n200 = n200;
        this.n100 = n100;
        this.n50 = n50;
        this.n20 = n20;
        this.n10 = n10;
        this.n5 = n5;
        this.n2 = n2;
        this.n1 = n1;
        this.moneytotal = moneytotal;

    }

    /**
     * Builds a model that is not yet tied to a row: id is left at 0 and date at null. Otherwise it
     * takes the same order as the id constructor without the first argument.
     */
    public model(String name, int behajar, int panso, int baso, int so, int pachas, int vis, int das, int pach, int be, int ek, String n2000, String n500, String n200, String n100, String n50, String n20, String n10, String n5, String n2, String n1, int moneytotal) {

        this.name = name;
        this.behajar = behajar;
        this.panso = panso;
        this.baso = baso;
        this.so = so;
        this.pachas = pachas;
        this.vis = vis;
        this.das = das;
        this.pach = pach;
        this.be = be;
        this.ek = ek;

        this.n2000 = n2000;
        this.n500 = n500;
        this.n200 = n200;
        this.n100 = n100;
        this.n50 = n50;
        this.n20 = n20;
        this.n10 = n10;
        this.n5 = n5;
        this.n2 = n2;
        this.n1 = n1;

        this.moneytotal = moneytotal;


    }


    /**
     * Returns the value that DBHelper.deletedata expects in order to remove this row.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBehajar() {
        return behajar;
    }

    public void setBehajar(int behajar) {
        this.behajar = behajar;
    }

    public int getPanso() {
        return panso;
    }

    public void setPanso(int panso) {
        this.panso = panso;
    }

    public int getBaso() {
        return baso;
    }

    public void setBaso(int baso) {
        this.baso = baso;
    }

    public int getSo() {
        return so;
    }

    public void setSo(int so) {
        this.so = so;
    }

    public int getPachas() {
        return pachas;
    }

    public void setPachas(int pachas) {
        this.pachas = pachas;
    }

    public int getVis() {
        return vis;
    }

    public void setVis(int vis) {
        this.vis = vis;
    }

    public int getDas() {
        return das;
    }

    public void setDas(int das) {
        this.das = das;
    }

    public int getPach() {
        return pach;
    }

    public void setPach(int pach) {
        this.pach = pach;
    }

    public int getBe() {
        return be;
    }

    public void setBe(int be) {
        this.be = be;
    }

    public int getEk() {
        return ek;
    }

    public void setEk(int ek) {
        this.ek = ek;
    }


    public String getN2000() {
        return n2000;
    }

    public void setN2000(String n2000) {
        this.n2000 = n2000;
    }

    public String getN500() {
        return n500;
    }

    public void setN500(String n500) {
        this.n500 = n500;
    }

    public String getN200() {
        return n200;
    }

    public void setN200(String n200) {
        this.n200 = n200;
    }

    public String getN100() {
        return n100;
    }

    public void setN100(String n100) {
        this.n100 = n100;
    }

    public String getN50() {
        return n50;
    }

    public void setN50(String n50) {
        this.n50 = n50;
    }

    public String getN20() {
        return n20;
    }

    public void setN20(String n20) {
        this.n20 = n20;
    }

    public String getN10() {
        return n10;
    }

    public void setN10(String n10) {
        this.n10 = n10;
    }

    public String getN5() {
        return n5;
    }

    public void setN5(String n5) {
        this.n5 = n5;
    }

    public String getN2() {
        return n2;
    }

    public void setN2(String n2) {
        this.n2 = n2;
    }

    public String getN1() {
        return n1;
    }

    public void setN1(String n1) {
        this.n1 = n1;
    }

    public int getMoneytotal() {
        return moneytotal;
    }

    public void setMoneytotal(int moneytotal) {
        this.moneytotal = moneytotal;
    }

    /**
     * Returns the text written by insertdata in the default locale's date format, or null for rows
     * without a stored date.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
