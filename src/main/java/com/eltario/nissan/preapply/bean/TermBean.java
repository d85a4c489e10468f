/*
 * Holds a result, a message, an untyped extra value and a RowsBean, which carries status codes and
 * a list of ListTermBean entries. Each ListTermBean pairs a code and a label with an OtherInfoBean
 * of amounts, rates and limits. That bean in turn holds a list of BundlingListBean items, each
 * with its own amounts and rate bounds. The classes only store and return values: Strings and
 * Objects start as null, the two double fields start at 0.0, and setters keep the references given
 * to them. Nothing is computed or checked, so callers must parse the string amounts themselves.
 */
package com.eltario.nissan.preapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer bean, RowsBean and ListTermBean do not implement Serializable; only OtherInfoBean and
 * BundlingListBean do.
 */
public class TermBean{

    private String msg;
    /**
     * Object-typed, so whatever is stored comes back unchanged and must be type-checked before a
     * cast.
     */
    private Object extInfo;
    private String result;
    /**
     * A single RowsBean rather than a list, unlike the list-typed rows in PreApplyFileBean and
     * QuerylvBean.
     */
    private RowsBean rows;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Three separate status Strings sit beside the term list, and no method relates them, so
     * callers decide which one signals success.
     */
    public static class RowsBean {

        private String errorCode;
        private String codeDesc;
        private String returnCode;
        /**
         * An unset list and an empty list are different cases for a caller that iterates over it.
         */
        private List<ListTermBean> listTerm;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getCodeDesc() {
            return codeDesc;
        }

        public void setCodeDesc(String codeDesc) {
            this.codeDesc = codeDesc;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public List<ListTermBean> getListTerm() {
            return listTerm;
        }

        public void setListTerm(List<ListTermBean> listTerm) {
            this.listTerm = listTerm;
        }

        /**
         * One selectable term. The code and label are plain Strings, and the numeric detail sits
         * in otherInfo, which is null if it was never set.
         */
        public static class ListTermBean {

            private String termCode;
            private String termLabel;
            private OtherInfoBean otherInfo;

            public OtherInfoBean getOtherInfo() {
                return otherInfo;
            }

            public void setOtherInfo(OtherInfoBean otherInfo) {
                this.otherInfo = otherInfo;
            }

            public String getTermLabel() {
                return termLabel;
            }

            public void setTermLabel(String termLabel) {
                this.termLabel = termLabel;
            }

            public String getTermCode() {
                return termCode;
            }

            public void setTermCode(String termCode) {
                this.termCode = termCode;
            }

            /**
             * A static nested class implementing Serializable. Its bundlingList elements are
             * BundlingListBean, which is also Serializable, so the whole subtree can be serialized
             * as long as the List implementation allows it.
             */
            public static class OtherInfoBean implements Serializable {
                /**
                 * Rates and amounts are mostly Strings that a caller must parse. For example,
                 * Double.parseDouble on a balloonRate of "20" gives 20.0, while null or
                 * non-numeric text throws an exception.
                 */
                private String balloonRate;
                /**
                 * The max and min balloon bounds are Object, not String like balloonRate, so each
                 * keeps whatever type its setter received and must be checked before use.
                 */
                private Object maxBalloonRate;
                private String financedAmount;
                private String balloon;

                public String getFinancedAmount() {
                    return financedAmount;
                }

                public void setFinancedAmount(String financedAmount) {
                    this.financedAmount = financedAmount;
                }

                public String getBalloon() {
                    return balloon;
                }

                public void setBalloon(String balloon) {
                    this.balloon = balloon;
                }



                /**
                 * Fields here are declared between methods rather than at the top; Java allows
                 * this, and the placement has no effect on behaviour.
                 */
                private Object minBalloonRate;

                /**
                 * A primitive double defaults to 0.0, so an unset totalAdditionalcost reads 0.0
                 * and can't be told apart from a real zero, unlike the String fields, which read
                 * null.
                 */
                private double  totalAdditionalcost;

                /**
                 * Has the same 0.0 default; for example, a fresh OtherInfoBean gives
                 * getTotalCost() == 0.0 but getDownPayment() == null.
                 */
                private double  totalCost;

                public String getBalloonRate() {
                    return balloonRate;
                }

                public void setBalloonRate(String balloonRate) {
                    this.balloonRate = balloonRate;
                }

                public Object getMaxBalloonRate() {
                    return maxBalloonRate;
                }

                public void setMaxBalloonRate(Object maxBalloonRate) {
                    this.maxBalloonRate = maxBalloonRate;
                }

                /**
                 * Returns totalSubsidyAmount, whose field is declared further down; forward
                 * references between members are legal in Java.
                 */
                public String getTotalSubsidyAmount() {
                    return totalSubsidyAmount;
                }

                public void setTotalSubsidyAmount(String totalSubsidyAmount) {
                    this.totalSubsidyAmount = totalSubsidyAmount;
                }

                public String getMinDownpaymentRate() {
                    return minDownpaymentRate;
                }

                public void setMinDownpaymentRate(String minDownpaymentRate) {
                    this.minDownpaymentRate = minDownpaymentRate;
                }

                public Object getMinBalloonRate() {
                    return minBalloonRate;
                }

                public void setMinBalloonRate(Object minBalloonRate) {
                    this.minBalloonRate = minBalloonRate;
                }

                public String getMinFinancedAmount() {
                    return minFinancedAmount;
                }

                public void setMinFinancedAmount(String minFinancedAmount) {
                    this.minFinancedAmount = minFinancedAmount;
                }

                public String getTotalVehiclecost() {
                    return totalVehiclecost;
                }

                public void setTotalVehiclecost(String totalVehiclecost) {
                    this.totalVehiclecost = totalVehiclecost;
                }

                /**
                 * These four String fields back the accessors just above, and moving them to the
                 * top of the class would change nothing.
                 */
                private String totalSubsidyAmount;
                private String minDownpaymentRate;
                private String minFinancedAmount;
                private String totalVehiclecost;

                public String getDownPaymentRate() {
                    return downPaymentRate;
                }

                public void setDownPaymentRate(String downPaymentRate) {
                    this.downPaymentRate = downPaymentRate;
                }

                public String getDownPayment() {
                    return downPayment;
                }

                public void setDownPayment(String downPayment) {
                    this.downPayment = downPayment;
                }

                /**
                 * Down payment rate and amount are separate Strings, and nothing keeps them
                 * consistent with each other or with financedAmount.
                 */
                private String downPaymentRate;
                private String downPayment;
                public double getTotalAdditionalcost() {
                    return totalAdditionalcost;
                }

                public void setTotalAdditionalcost(double totalAdditionalcost) {
                    this.totalAdditionalcost = totalAdditionalcost;
                }

                public double getTotalCost() {
                    return totalCost;
                }

                public void setTotalCost(double totalCost) {
                    this.totalCost = totalCost;
                }

                /**
                 * These upper bounds are stored as Strings, while the balloon bounds above are
                 * Object, so a caller has to handle the two kinds differently.
                 */
                private String maxDownpaymentRate;
                private String maxFinancedAmount;

                public String getMaxDownpaymentRate() {
                    return maxDownpaymentRate;
                }

                public void setMaxDownpaymentRate(String maxDownpaymentRate) {
                    this.maxDownpaymentRate = maxDownpaymentRate;
                }

                public String getMaxFinancedAmount() {
                    return maxFinancedAmount;
                }

                public void setMaxFinancedAmount(String maxFinancedAmount) {
                    this.maxFinancedAmount = maxFinancedAmount;
                }

                /**
                 * Null until setBundlingList runs; the setter keeps the caller's list, so later
                 * changes to that list show through getBundlingList.
                 */
                private List<BundlingListBean>bundlingList;

                public List<BundlingListBean> getBundlingList() {
                    return bundlingList;
                }

                public void setBundlingList(List<BundlingListBean> bundlingList) {
                    this.bundlingList = bundlingList;
                }

                /**
                 * One bundled item with amount and rate fields; like OtherInfoBean, it mixes
                 * String values with Object-typed min and max bounds.
                 */
                public static class BundlingListBean implements Serializable {
                    private String amount;
                    private String beforeRate;
                    private String customerRate;
                    private String dwpAmount;
                    private String dwpRate;
                    /**
                     * Has the same name as OtherInfoBean.financedAmount but is a separate field
                     * for each item, and nothing here sums the item amounts into the parent.
                     */
                    private String financedAmount;
                    private String itemCode;
                    private String itemName;
                    /**
                     * The four min and max bounds are Object, so a value set as a Number, a String
                     * or null comes back as it was; check it with instanceof before casting.
                     */
                    private Object maxCustomerRate;
                    private Object maxDwpRate;
                    private Object minCustomerRate;
                    private Object minDwpRate;

                    public String getBeforeRate() {
                        return beforeRate;
                    }

                    public void setBeforeRate(String beforeRate) {
                        this.beforeRate = beforeRate;
                    }

                    public Object getMaxDwpRate() {
                        return maxDwpRate;
                    }

                    public void setMaxDwpRate(Object maxDwpRate) {
                        this.maxDwpRate = maxDwpRate;
                    }

                    public String getFinancedAmount() {
                        return financedAmount;
                    }

                    public void setFinancedAmount(String financedAmount) {
                        this.financedAmount = financedAmount;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public Object getMinCustomerRate() {
                        return minCustomerRate;
                    }

                    public void setMinCustomerRate(Object minCustomerRate) {
                        this.minCustomerRate = minCustomerRate;
                    }

                    public String getDwpAmount() {
                        return dwpAmount;
                    }

                    public void setDwpAmount(String dwpAmount) {
                        this.dwpAmount = dwpAmount;
                    }

                    public String getItemCode() {
                        return itemCode;
                    }

                    public void setItemCode(String itemCode) {
                        this.itemCode = itemCode;
                    }

                    public String getCustomerRate() {
                        return customerRate;
                    }

                    public void setCustomerRate(String customerRate) {
                        this.customerRate = customerRate;
                    }

                    public Object getMaxCustomerRate() {
                        return maxCustomerRate;
                    }

                    public void setMaxCustomerRate(Object maxCustomerRate) {
                        this.maxCustomerRate = maxCustomerRate;
                    }

                    public Object getMinDwpRate() {
                        return minDwpRate;
                    }

                    public void setMinDwpRate(Object minDwpRate) {
                        this.minDwpRate = minDwpRate;
                    }

                    public String getDwpRate() {
                        return dwpRate;
                    }

                    public void setDwpRate(String dwpRate) {
                        this.dwpRate = dwpRate;
                    }

                }
            }
        }
    }
}
