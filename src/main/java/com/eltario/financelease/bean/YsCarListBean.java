/*
 * Holds one car list entry as it arrives from the server: the vehicle series and type codes with
 * their display names, two prices, exterior and interior colour codes and names, configuration and
 * image text, and a nested order record. Gson fills each field from its @SerializedName key and
 * writes it back under the same key. Serializable on both classes lets the whole object go through
 * Java serialization. Getters and setters only read and write fields and do no checks.
 */
package com.eltario.financelease.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 代定车列表相关参数
 */
public class YsCarListBean implements Serializable {
    /**
     * Has no default, so it stays null when the JSON carries no "orderBean" object; callers must
     * check it before reading any order field.
     */
    @SerializedName("orderBean")
    private OrderBeanDTO orderBean;
    /**
     * Each String field below starts as an empty string, so a key missing from the JSON leaves ""
     * rather than null; a setter can still store null.
     */
    @SerializedName("carSeriesCode")
    private String carSeriesCode = "";
    @SerializedName("carTypeCode")
    private String carTypeCode = "";
    @SerializedName("carSeriesCn")
    private String carSeriesCn = "";
    @SerializedName("carTypeCn")
    private String carTypeCn = "";
    /**
     * Both prices are kept as text exactly as received; nothing here parses or validates them, so
     * any arithmetic needs the caller to convert them and handle blank values.
     */
    @SerializedName("nakedCarPrice")
    private String nakedCarPrice = "";
    @SerializedName("vehiclePrice")
    private String vehiclePrice = "";
    /**
     * Names and codes are stored separately, exterior then interior, and nothing links a name to
     * its code.
     */
    @SerializedName("carColorName")
    private String carColorName = "";
    @SerializedName("carIncolorName")
    private String carIncolorName = "";
    @SerializedName("carColorCode")
    private String carColorCode = "";
    @SerializedName("carIncolorCode")
    private String carIncolorCode = "";
    @SerializedName("personal")
    private String personal = "";
    @SerializedName("carConfiguration")
    private String carConfiguration = "";
    @SerializedName("carImg")
    private String carImg = "";

    public OrderBeanDTO getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBeanDTO orderBean) {
        this.orderBean = orderBean;
    }

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        this.carSeriesCode = carSeriesCode;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public String getCarSeriesCn() {
        return carSeriesCn;
    }

    public void setCarSeriesCn(String carSeriesCn) {
        this.carSeriesCn = carSeriesCn;
    }

    public String getCarTypeCn() {
        return carTypeCn;
    }

    public void setCarTypeCn(String carTypeCn) {
        this.carTypeCn = carTypeCn;
    }

    public String getNakedCarPrice() {
        return nakedCarPrice;
    }

    public void setNakedCarPrice(String nakedCarPrice) {
        this.nakedCarPrice = nakedCarPrice;
    }

    public String getVehiclePrice() {
        return vehiclePrice;
    }

    public void setVehiclePrice(String vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getCarIncolorName() {
        return carIncolorName;
    }

    public void setCarIncolorName(String carIncolorName) {
        this.carIncolorName = carIncolorName;
    }

    public String getCarColorCode() {
        return carColorCode;
    }

    public void setCarColorCode(String carColorCode) {
        this.carColorCode = carColorCode;
    }

    public String getCarIncolorCode() {
        return carIncolorCode;
    }

    public void setCarIncolorCode(String carIncolorCode) {
        this.carIncolorCode = carIncolorCode;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getCarConfiguration() {
        return carConfiguration;
    }

    public void setCarConfiguration(String carConfiguration) {
        this.carConfiguration = carConfiguration;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    /**
     * Also Serializable because the outer bean holds one in a field, and serializing the outer
     * object would throw NotSerializableException on a non-serializable field value.
     */
    public static class OrderBeanDTO implements Serializable {
        /**
         * Unlike the outer fields, none of these has a default, so each is null when its key is
         * absent; the boxed Boolean and Integer types keep that null instead of false or 0.
         */
        @SerializedName("isSelected")
        private Boolean isSelected;
        @SerializedName("orderNumber")
        private String orderNumber;
        @SerializedName("orderStatus")
        private Integer orderStatus;
        @SerializedName("orderStatusDetail")
        private String orderStatusDetail;
        @SerializedName("saleDlrCode")
        private String saleDlrCode;
        @SerializedName("saleShortDlrName")
        private String saleShortDlrName;

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDetail() {
            return orderStatusDetail;
        }

        public void setOrderStatusDetail(String orderStatusDetail) {
            this.orderStatusDetail = orderStatusDetail;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getSaleDlrCode() {
            return saleDlrCode;
        }

        public void setSaleDlrCode(String saleDlrCode) {
            this.saleDlrCode = saleDlrCode;
        }

        public String getSaleShortDlrName() {
            return saleShortDlrName;
        }

        public void setSaleShortDlrName(String saleShortDlrName) {
            this.saleShortDlrName = saleShortDlrName;
        }

        /**
         * Returns the boxed value, which may be null; unboxing it straight into a boolean throws
         * NullPointerException.
         */
        public Boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Boolean selected) {
            isSelected = selected;
        }
    }
}
