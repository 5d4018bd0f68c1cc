/*
 * Holds one website package for Swipe_Adapter. The constructor sets all eleven values and nothing
 * changes them afterwards, because the class has only getters. DynamicWebsite_order_page creates
 * one of these for each swipe page.
 */
package com.drameto.baseit;

/**
 * One dynamic website package as Swipe_Adapter shows it: name, price, description, image and its
 * feature lines.
 */
public class Swipe_Model {
    private String headname, pricetext, descripstion;
    private int image;
    /**
     * The seven feature lines, in the same order as the constructor's last seven parameters. For
     * the APPLE package, DC1T is the free domain line and TC6T is the responsive design line.
     */
    private String DC1T, DC2T, DC3T, DC4T, TC1T, TC4T, TC6T;

    /**
     * Null is not checked here. Any value passed in is returned unchanged by its getter.
     */
    public Swipe_Model(String headname, String pricetext, String descripstion, int image, String DC1T, String DC2T,
                       String DC3T, String DC4T, String TC1T, String TC4T, String TC6T) {
        this.headname = headname;
        this.pricetext = pricetext;
        this.descripstion = descripstion;
        this.image = image;
        this.DC1T = DC1T;
        this.DC2T = DC2T;
        this.DC3T = DC3T;
        this.DC4T = DC4T;
        this.TC1T = TC1T;
        this.TC4T = TC4T;
        this.TC6T = TC6T;
    }

    public String getHeadname() {
        return headname;
    }

    public String getPricetext() {
        return pricetext;
    }

    public String getDescripstion() {
        return descripstion;
    }

    /**
     * This is a drawable resource id such as R.drawable.webdesignpic, not an image object. The
     * view that shows it must resolve it.
     */
    public int getImage() {
        return image;
    }

    public String getDC1T() {
        return DC1T;
    }

    public String getDC2T() {
        return DC2T;
    }

    public String getDC3T() {
        return DC3T;
    }

    public String getDC4T() {
        return DC4T;
    }

    public String getTC1T() {
        return TC1T;
    }

    public String getTC4T() {
        return TC4T;
    }

    public String getTC6T() {
        return TC6T;
    }
}
