/*
 * Nested mutable data holders: an outer envelope with result, msg and extInfo wraps a RowsBean,
 * whose listTerm holds ListTermBean entries, each carrying an OtherInfoBean of amounts and rate
 * limits plus a list of BundlingListBean items. Every class is a plain field-plus-accessor holder
 * with no validation, so the tree is filled top-down through setters and read back through
 * getters. The nested classes are static, so each level can be built on its own without an
 * enclosing instance. Only OtherInfoBean and BundlingListBean implement Serializable; the
 * envelope, RowsBean and ListTermBean do not.
 */
package com.eltario.nissanfc.formalapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope is not Serializable, so passing a whole FormalTermBean to
 * ObjectOutputStream.writeObject throws NotSerializableException even though its deepest nested
 * types are serializable.
 */
public class FormalTermBean {

    private String result;
    private String msg;
    /**
     * Typed as Object, so any value can be stored; readers must check its runtime type before
     * casting, and a wrong cast fails with ClassCastException in the caller, not here.
     */
    private Object extInfo;
    /**
     * Stays null until setRows is called, so getRows().getListTerm() throws NullPointerException
     * on an envelope that never received rows.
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
     * returnCode, errorCode and codeDesc are kept as raw strings with no check that they agree
     * with each other, and listTerm carries the entries.
     */
    public static class RowsBean {

        private String returnCode;
        private String errorCode;
        private String codeDesc;
        /**
         * The list reference is stored and returned as is, with no copy, so changes made through
         * the caller's list or through getListTerm show up in this bean; it is null until set, and
         * an empty list means no entries.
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
         * Pairs termCode and termLabel with an OtherInfoBean; nothing ties the code to the label,
         * so duplicate or mismatched values pass through unchanged.
         */
        public static class ListTermBean {

            private OtherInfoBean otherInfo;
            private String termCode;
            private String termLabel;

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
             * Implementing Serializable lets this be written with Java serialization only if every
             * field value is itself serializable, so the Object-typed rate fields and the list
             * held in bundlingList must hold serializable values, or writing throws
             * NotSerializableException.
             */
            public static class OtherInfoBean implements Serializable {

                /**
                 * Amounts and rates here are strings, so numeric work needs parsing by the caller;
                 * Double.parseDouble throws NullPointerException on an unset field and
                 * NumberFormatException on non-numeric text.
                 */
                private String balloon;
                private String balloonRate;
                private String downPayment;
                private String downPaymentRate;
                private String financedAmount;
                /**
                 * The min and max balloon rate fields are Object rather than String, unlike
                 * minDownpaymentRate and maxDownpaymentRate, so their runtime type is whatever the
                 * setter was given.
                 */
                private Object maxBalloonRate;
                private String maxDownpaymentRate;
                private String maxFinancedAmount;
                private Object minBalloonRate;
                private String minDownpaymentRate;
                private String minFinancedAmount;
                /**
                 * totalAdditionalcost and totalCost are primitive doubles: they default to 0.0
                 * instead of null, so an unset total cannot be told apart from a real zero, and
                 * binary floating point cannot hold a value such as 0.1 exactly.
                 */
                private double totalAdditionalcost;
                private double totalCost;
                private String totalSubsidyAmount;
                private String totalVehiclecost;
                /**
                 * Stored and returned by reference like listTerm, with no copy; null until set.
                 */
                private List<BundlingListBean> bundlingList;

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

                public List<BundlingListBean> getBundlingList() {
                    return bundlingList;
                }

                public void setBundlingList(List<BundlingListBean> bundlingList) {
                    this.bundlingList = bundlingList;
                }

                /**
                 * Identified by itemCode and itemName, carrying its own amount, financedAmount,
                 * dwp and customer rate values as strings; serializable on the same terms as
                 * OtherInfoBean.
                 */
                public static class BundlingListBean implements Serializable {

                    private String dwpAmount;
                    private String dwpRate;
                    private String customerRate;
                    private String amount;
                    /**
                     * The min and max customer and dwp rate bounds are Object-typed while the
                     * current dwpRate and customerRate are strings, so comparing a rate with its
                     * bound needs a type check and conversion by the caller; nothing here enforces
                     * that a rate lies within its bounds.
                     */
                    private Object minCustomerRate;
                    private Object maxCustomerRate;
                    private Object minDwpRate;
                    private Object maxDwpRate;
                    /**
                     * Shares its name with OtherInfoBean's financedAmount but is a separate value
                     * per item; no code here sums the items into the term total.
                     */
                    private String financedAmount;
                    private String itemCode;
                    private String itemName;
                    /**
                     * beforeRate is stored alongside customerRate with no link between them;
                     * setting one never changes the other.
                     */
                    private String beforeRate;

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
