/*
 * Holds a list of NationalBean entries. Each entry has a code, an id, Chinese and English names,
 * and a single-character index that defines its natural sort order.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class NationConfigBean {

    public List<NationalBean> national;

    public List<NationalBean> getNational() {
        return national;
    }

    public void setNational(List<NationalBean> national) {
        this.national = national;
    }

    /**
     * Because entries implement Comparable on index, Collections.sort and sorted collections order
     * them by that character. Two entries with the same index compare as equal.
     */
    public static class NationalBean implements Comparable<NationalBean>{

        public String code;
        public String id;
        public char index;
        public String nameCn;
        public String nameEn;

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public char getIndex() {
            return index;
        }

        public String getNameCn() {
            return nameCn;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex(char index) {
            this.index = index;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        @Override
        public int compareTo(NationalBean bean) {
            // Both chars are widened to int before the subtraction. Since a char is between 0 and
            // 65535, the difference cannot overflow. For example, 'A' - 'C' = -2, so 'A' sorts
            // first.
            return this.index - bean.index;
        }
    }

}
