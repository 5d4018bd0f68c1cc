/*
 * Holds one product history row: name, total price and quantity, all kept as strings.
 * ProductShowAdpter reads each value through its getter to fill one list item.
 */
package com.drameto.baseit;

public class ProductHistoyShow {
    private String Product_Name; //Product
    /**
     * Kept as text, so no arithmetic is done on it here; it is shown as given, for example "1500".
     */
    private String Total_Price; // price
    private String Quantity ;

    /**
     * Empty constructor leaves all three fields null until the setters fill them.
     */
    public ProductHistoyShow() {
    }

    public ProductHistoyShow(String product_Name, String total_Price, String quantity) {
        Product_Name = product_Name;
        Total_Price = total_Price;
        Quantity = quantity;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public void setProduct_Name(String product_Name) {
        Product_Name = product_Name;
    }

    public String getTotal_Price() {
        return Total_Price;
    }

    public void setTotal_Price(String total_Price) {
        Total_Price = total_Price;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

}
