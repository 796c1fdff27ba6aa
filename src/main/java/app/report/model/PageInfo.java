/*
 * Report payload holding an index and a label. The no-argument constructor defaults them to 0 and
 * an empty string.
 */
package app.report.model;

public class PageInfo extends ReportBase {

    public int index;
    public String label;

    public PageInfo(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public PageInfo() {
        this.index = 0;
        this.label = "";
    }
}
