/*
 * Maps one row of the xUtils table "homeCategory" to an object, binding each annotated field to
 * the column named in its annotation so the library can read and write rows through the fields.
 * Price, tonnage and both times are kept as Strings, so nothing here parses or checks them, and
 * the getters and setters only pass values through. toString lists every field for logging.
 */
package com.pritetor.comapp.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 首页热门字段
 */
@Table(name = "homeCategory")
public class HomeCategoryList {

    /**
     * Primary key whose value comes from the object, not the database, because autoGen is false;
     * an id that is never set stays 0 and is written as 0.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int id;

    @Column(name = "unit_price")
    private String unit_price;
    @Column(name = "tunnage")
    private String tunnage;
    @Column(name = "create_time")
    private String create_time;
    @Column(name = "sell_time")
    private String sell_time;
    @Column(name = "category_name")
    private String category_name;
    @Column(name = "order_category_id")
    private int order_category_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getTunnage() {
        return tunnage;
    }

    public void setTunnage(String tunnage) {
        this.tunnage = tunnage;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSell_time() {
        return sell_time;
    }

    public void setSell_time(String sell_time) {
        this.sell_time = sell_time;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getOrder_category_id() {
        return order_category_id;
    }

    public void setOrder_category_id(int order_category_id) {
        this.order_category_id = order_category_id;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and ints are not, so a null name prints as
        // 'null' and an unset id as 0.
        return "HomeCategoryList{" +
                "id=" + id +
                ", unit_price='" + unit_price + '\'' +
                ", tunnage='" + tunnage + '\'' +
                ", create_time='" + create_time + '\'' +
                ", sell_time='" + sell_time + '\'' +
                ", category_name='" + category_name + '\'' +
                ", order_category_id=" + order_category_id +
                '}';
    }
}
