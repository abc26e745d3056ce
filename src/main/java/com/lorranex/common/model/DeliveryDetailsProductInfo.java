/*
 * Holds the product lines of one delivery together with a list of logistics receipt strings. The
 * nested Detail class describes each product line. Both classes only store values through getters
 * and setters, with no validation or derived values. The outer class is a container whose two
 * lists callers fill and read directly.
 */
package com.lorranex.common.model;

import java.util.List;

public class DeliveryDetailsProductInfo {

    /**
     * Both lists stay null until set. Each getter returns the same list object the setter
     * received, so edits made through either reference change this instance.
     */
    private List<Detail> deliveryDetailsProducts;
    private List<String> logisticsReceipt;

    public List<Detail> getDeliveryDetailsProducts() {
        return deliveryDetailsProducts;
    }

    public List<String> getLogisticsReceipt() {
        return logisticsReceipt;
    }

    public void setDeliveryDetailsProducts(List<Detail> deliveryDetailsProducts) {
        this.deliveryDetailsProducts = deliveryDetailsProducts;
    }

    public void setLogisticsReceipt(List<String> logisticsReceipt) {
        this.logisticsReceipt = logisticsReceipt;
    }

    /**
     * One product line of a delivery. deliveryNum and pieceNumber are ints that default to 0,
     * squareNumber is a float, and the identifying and descriptive values are plain strings with
     * no checks.
     */
    public static class Detail {
        private int deliveryNum;
        private int pieceNumber;
        private String productOnlyId;
        private String propertys;
        private String remark;
        private String skuModel;
        private float squareNumber;

        public int getDeliveryNum() {
            return deliveryNum;
        }

        public int getPieceNumber() {
            return pieceNumber;
        }

        public String getProductOnlyId() {
            return productOnlyId;
        }

        public String getPropertys() {
            return propertys;
        }

        public String getRemark() {
            return remark;
        }

        public String getSkuModel() {
            return skuModel;
        }

        public float getSquareNumber() {
            return squareNumber;
        }

        public void setDeliveryNum(int deliveryNum) {
            this.deliveryNum = deliveryNum;
        }

        public void setPieceNumber(int pieceNumber) {
            this.pieceNumber = pieceNumber;
        }

        public void setProductOnlyId(String productOnlyId) {
            this.productOnlyId = productOnlyId;
        }

        public void setPropertys(String propertys) {
            this.propertys = propertys;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSkuModel(String skuModel) {
            this.skuModel = skuModel;
        }

        public void setSquareNumber(float squareNumber) {
            this.squareNumber = squareNumber;
        }
    }
}
